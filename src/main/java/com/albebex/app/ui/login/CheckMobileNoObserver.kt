/*
 * Reacts to the result of a phone-number check. A success with a true status calls sendOTP at
 * once. A success with a false status or null data first shows a yes/no dialog built from the
 * entered number, and only yes calls sendOTP. An error shows its message as a toast, and other
 * states are ignored.
 */
package com.albebex.app.ui.login

import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.model.CheckPhoneNoResponse
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast

class CheckMobileNoObserver(
    private val activity: LoginActivity,
    private val editText: EditText,
    private val txtTitle: TextView?,
    private val txtMessage: TextView?,
    private val btnSubmit: Button,
    private val btnCancel: Button,
    private val btnResend: TextView
) : Observer<State<CheckPhoneNoResponse>> {
    override fun onChanged(t: State<CheckPhoneNoResponse>) {
        if(t is State.Success) {
            // txtTitle and txtMessage may be null at construction, but they must be set whenever
            // this branch or the confirm branch runs, since both are forced non-null.
            if(t.data != null && t.data.status) {
                activity.sendOTP(
                    editText.text.toString(),
                    txtTitle!!,
                    txtMessage!!,
                    editText,
                    btnSubmit,
                    btnCancel,
                    false,
                    btnResend
                )
            }else {
                Utility.showDialog(
                    activity, String.format(
                        activity.getString(R.string.mobile_no_already_exist_want_to_merge),
                        editText.text.toString()
                    ),
                    activity.getString(R.string.yes), activity.getString(R.string.no),
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        dialogInterface.dismiss()
                        // This confirm path is the only one here that passes true. The number is
                        // read from the field again at click time, so later edits are used.
                        activity.sendOTP(
                            editText.text.toString(),
                            txtTitle!!,
                            txtMessage!!,
                            editText,
                            btnSubmit,
                            btnCancel,
                            true,
                            btnResend
                        )
                    },
                    DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface.dismiss() })
            }
        } else if(t is State.Error) {
            activity.showToast(t.message)
        }
    }
}
