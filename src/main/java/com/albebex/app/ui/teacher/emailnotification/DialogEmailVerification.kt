/*
 * Shows a full-screen dialog that cannot be cancelled by back press or outside touch, where the
 * user types an email and asks the server to send a verification link to it. The send and resend
 * actions both read the same text field and go through sendVerificationLink. That method posts the
 * current profileId with the email and shows a progress dialog until the call ends. The resend
 * action also starts Utility.ResendTimer on its own label, and every dismissal calls
 * Utility.CancelCountTimer.
 */
package com.albebex.app.ui.teacher.emailnotification

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.Utility
import com.albebex.app.utils.profileId
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.model.BaseModel
import com.albebex.app.model.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DialogEmailVerification(
    val context: Context,
    val listener: EmailVerificationListener
) {
    /**
     * Created once per object, so calling showDialog again reuses this dialog and sets its content
     * view and listeners up afresh.
     */
    val dialog = AppCompatDialog(context, R.style.material_full_dialog)

    @SuppressLint("ClickableViewAccessibility")
    fun showDialog() {
        dialog.setContentView(R.layout.dialog_email_verification)
        // Back press and outside touches cannot close it, so imgBack is the exit that also tells
        // the host through onExit.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.findViewById<View>(R.id.btnSendLink)?.setOnSafeClickListener {
            val email = dialog.findViewById<AppCompatEditText>(R.id.edtEmail)!!.text.toString()
            // Only an exactly empty field is rejected; text made only of spaces is still sent as
            // it is.
            if (email == "") TopScorerApp.showToast("Please Enter email")
            else sendVerificationLink(email)
        }

        dialog.findViewById<View>(R.id.imgBack)?.setOnClickListener {
            dialog.dismiss()
            listener.onExit()
        }
        dialog.findViewById<TextView>(R.id.txtResendLink)!!.setOnSafeClickListener {
            val email = dialog.findViewById<AppCompatEditText>(R.id.edtEmail)!!.text.toString()
            if (email == "") TopScorerApp.showToast("Please Enter email")
            else {
                sendVerificationLink(email)
                // The timer starts only when the field is not empty, right after the request is
                // queued, with the resend label and its text passed in.
                Utility.ResendTimer(
                    dialog.findViewById<TextView>(R.id.txtResendLink),
                    context.getString(R.string.txt_resend_verification_link)
                )
            }
        }

        dialog.findViewById<AppCompatImageView>(R.id.imgClearGroupName)!!.setOnClickListener { view ->

            dialog.findViewById<AppCompatEditText>(R.id.edtEmail)!!.setText("")

        }

        // Hidden at first because the field starts empty; the watcher below shows it once the text
        // has non-blank content.
        dialog.findViewById<AppCompatImageView>(R.id.imgClearGroupName)!!.visibility = View.INVISIBLE

        dialog.findViewById<AppCompatEditText>(R.id.edtEmail)!!.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {

                // Trimmed, so text of only spaces keeps the clear icon hidden: "  " hides it while
                // " a" shows it.
                if (s.toString().trim().isEmpty()) {
                    dialog.findViewById<AppCompatImageView>(R.id.imgClearGroupName)!!.visibility =
                        View.INVISIBLE
                } else dialog.findViewById<AppCompatImageView>(R.id.imgClearGroupName)!!.visibility =
                    View.VISIBLE

            }

        })

        // Runs on every dismissal path, including imgBack and dismiss().
        dialog.setOnDismissListener {
            Utility.CancelCountTimer()
        }
        dialog.show()
    }

    fun dismiss() {
        // Guarded so that calling it while the dialog is already closed does nothing.
        if (dialog.isShowing) dialog.dismiss()
    }

    interface EmailVerificationListener {
        fun onSendLink(email: String)
        fun onExit()
    }

    private fun sendVerificationLink(mail: String) {
        // Without a connection nothing is sent and no progress dialog appears.
        if (!NetworkUtils.isNetworkConnected()) {
            TopScorerApp.showToast(R.string.no_internet_connection)
            return
        }
        val params = HashMap<String, Any>()
        params["profileId"] = profileId
        params["email"] = mail

        // This local progress dialog shadows the dialog field, so the dismiss calls in the
        // callbacks close the progress dialog, not the verification dialog.
        val dialog = ProgressDialog.show(context, "Loading...")
        TopScorerApiModule().provideRetrofitService().verifyEmailForNotification(params).enqueue(object :
            Callback<BaseResponse?> {
            override fun onResponse(
                call: Call<BaseResponse?>,
                response: Response<BaseResponse?>
            ) {
                dialog.dismiss()
                // Retrofit gives a null body for non-2xx responses, so those show nothing; the
                // progress dialog is already closed by then.
                if (response.body() != null) {
                    val result = response.body() as BaseModel
                    // status must be non-null here; the server's message, when present, is shown
                    // as a toast whether or not the request succeeded.
                    val success = result.status!!
                    val message = result.message
                    if (success) {
                        if (message != null)
                            TopScorerApp.showToast(message)
                    } else {
                        if (message != null)
                            TopScorerApp.showToast(message)
                    }
                }
            }

            // Network or conversion failures only log the error and close the progress dialog, so
            // the user sees no message.
            override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                t.printStackTrace()
                dialog.dismiss()
            }
        })
    }
}
