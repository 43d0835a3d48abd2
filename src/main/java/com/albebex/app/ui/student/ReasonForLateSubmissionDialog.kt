/*
 * Shows a dialog where a user types a reason for a late submission of a work, and reports the
 * outcome to a LateSubmissionListener. showDialog sets up the buttons. Submit either stores the
 * reason on the locally saved work when the app is in offline mode, or posts it to the server
 * through submitReasonAPI. The isExit flag is shared by the button handlers, the network callbacks
 * and the dismiss listener, which calls onExit only when the flag is true.
 */
package com.albebex.app.ui.student

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.model.BaseResponse
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReasonForLateSubmissionDialog(val context : Context, val workId : Int, val userId : Int, val listener : LateSubmissionListener) {

    val dialog: AppCompatDialog =
        AppCompatDialog(context, R.style.material_full_dialog)
    /**
     * True when the dialog is closing without a result; the dismiss listener turns this into an
     * onExit call.
     */
    var isExit = false

    private fun submitReasonAPI(comment: String) {
        // With no connection it shows a toast and returns, leaving the dialog open and calling no
        // listener method.
        if (!NetworkUtils.isNetworkConnected()) {
            TopScorerApp.showToast(R.string.no_internet_connection)
            return
        }

        val hashMap = HashMap<String, Any>()
        hashMap["userId"] = userId
        hashMap["workId"] = workId
        hashMap["reason"] = comment

        val progressDialog = ProgressDialog.show(context, "", "Loading...", false,
            false
        )
        // The callbacks arrive asynchronously, and the progress dialog is dismissed on both paths.
        TopScorerApiModule().provideRetrofitService().addLateSubmissionReason(hashMap)
            .enqueue(object : Callback<BaseResponse?> {
                // A network failure leaves the reason dialog open for another try and sets isExit,
                // so a later Close or Cancel reports onExit. No listener method is called here.
                override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                    t.printStackTrace()
                    isExit = true
                    progressDialog.dismiss()
                }

                override fun onResponse(
                    call: Call<BaseResponse?>,
                    response: Response<BaseResponse?>
                ) {
                    // Any HTTP response closes both dialogs. isExit is then cleared, so the result
                    // is reported through onSuccess or onError rather than onExit.
                    progressDialog.dismiss()
                    dialog.dismiss()

                    if (response.body() != null) {
                        val body = response.body()

                        // Only a true status reports success. A false status shows its
                        // message, if there is one, and reports an error.
                        if (body?.status!!) {
                            isExit = false
                            if (body.message != null) {
                                TopScorerApp.showToast(body.message!!)
                            }
                            listener.onSuccess()
                        } else {
                            isExit = false
                            if (body.message != null) {
                                TopScorerApp.showToast(body.message!!)
                            }
                            listener.onError()
                        }

                    } else {
                        // Retrofit gives no body for an error status code, so such a response
                        // counts as an error.
                        isExit = false
                        listener.onError()
                    }
                }

            })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showDialog() {
        dialog.setContentView(R.layout.dialog_reason_late_submission)
        // Not cancelable, so it closes only through Close, Cancel or a submit result.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        dialog.findViewById<View>(R.id.btnClose)?.setOnClickListener {
            isExit = true
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.btnCancel)?.setOnClickListener {
            isExit = true
            dialog.dismiss()
        }

        val edtComment = dialog.findViewById<AppCompatEditText>(R.id.edtComment)

        dialog.findViewById<View>(R.id.btnSubmit)?.setOnClickListener {

            // The empty check runs on the raw text, so a reason made only of whitespace passes.
            if (edtComment?.text.toString().isEmpty()) {
                TopScorerApp.showToast(R.string.reason_late_submission)
            } else {
                // In offline mode the reason is written onto the stored work, which is marked with
                // isReasonSent = 1 and saved back, and success is reported without any network
                // call.
                if (PrefUtils.isOffline()) {
                    val db = LibraryDb.with()!!
                    val work = db.getWorkById(
                        getUserID(),
                        getInstituteID()!!.toInt(),
                        workId
                    )!!

                    work.isReasonSent = 1
                    work.lateReasion = edtComment?.text.toString()
                    db.insertWork(work)

                    listener.onSuccess()
                    dialog.dismiss()
                } else {
                    submitReasonAPI(edtComment?.text.toString())
                }
            }
        }

        dialog.show()

        // Reads isExit when the dialog closes. After an offline or server result the flag is
        // false, so onExit fires only for Close, Cancel, or a close that follows a failed request.
        dialog.setOnDismissListener {
            if (isExit) {
                listener.onExit()
            }
        }
    }


    /**
     * onSuccess follows a stored or accepted reason, onError follows a false status or a missing
     * body, and onExit follows a close without either.
     */
    interface LateSubmissionListener {
        fun onSuccess()
        fun onError()
        fun onExit()
    }
}
