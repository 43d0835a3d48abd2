/*
 * Collects a free-text comment in a non-cancelable dialog and sends it as an issue report for one
 * student and question paper. The report button rejects an empty comment and otherwise calls
 * reportIssueAPI. That method checks connectivity, builds the request map from the constructor
 * values and stored user ids, and enqueues the Retrofit call behind a progress dialog. A response
 * closes both dialogs and calls onSuccess only when the body's status is true, while a network
 * failure calls onError.
 */
package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.model.BaseResponse
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportAnIssueDialog(
    val context: Context,
    val studentId: Int,
    val questionPaperId: Int,
    private val answerPaperKeyName: String,
    private val tcQuestionId: Int,
    val listener: ReportIssueListener
) {

    val dialog = AppCompatDialog(context, R.style.material_full_dialog)

    @SuppressLint("ClickableViewAccessibility")
    fun showDialog() {
        dialog.setContentView(R.layout.dialog_report_an_issue)
        Utility.preventScreenCapture(dialog.window)
        dialog.setCancelable(false)
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.findViewById<View>(R.id.btnClose)?.setOnClickListener {
            dialog.dismiss()
        }
        val edtComment = dialog.findViewById<AppCompatEditText>(R.id.edtComment)
        edtComment?.filters = arrayOf(emojiFilter)
        dialog.findViewById<View>(R.id.btnReport)?.setOnClickListener {
            // The text goes through a string template, so whitespace-only input counts as a
            // comment and is sent.
            if ("${edtComment?.text}".isEmpty()) {
                TopScorerApp.showToast(R.string.report_issue_comment)
            } else {
                this@ReportAnIssueDialog.reportIssueAPI("${edtComment?.text}")
            }
        }
        dialog.show()
    }

    /**
     * Returning "" discards the whole inserted chunk, not just the offending character, and
     * returning null keeps the input unchanged. For example, pasting "hi😀" is rejected entirely,
     * because the emoji arrives as a surrogate pair.
     */
    private var emojiFilter: InputFilter =
        InputFilter { source, start, end, _, _, _ ->
            for (index in start until end) {
                val type = Character.getType(source[index])
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    return@InputFilter ""
                }
            }
            null
        }

    interface ReportIssueListener {
        fun onSuccess()
        fun onError()
    }


    private fun reportIssueAPI(remark: String) {
        if (!NetworkUtils.isNetworkConnected()) {
            TopScorerApp.showToast(R.string.no_internet_connection)
            return
        }
        val apiService = TopScorerApiModule().provideRetrofitService()
        val map = HashMap<String, Any>()
        map["studentId"] = studentId
        map["questionPaperId"] = questionPaperId
        map["remark"] = remark
        map["userTypeId"] = PrefUtils().getInt("UserTypeId")
        // An empty answerPaperKeyName sends the question id, e.g. "" with 42 gives
        // tcQuestionId=42. Otherwise the name goes under oldPdf and the id is left out.
        map[if (answerPaperKeyName.isEmpty()) "tcQuestionId" else "oldPdf"] =
            if (answerPaperKeyName.isEmpty()) tcQuestionId else answerPaperKeyName
        map["createdBy"] = PrefUtils().getInt("Userid")

        // This local progress dialog shadows the class's dialog field, which is why the callbacks
        // reach the report dialog through this@ReportAnIssueDialog.
        val dialog = ProgressDialog.show(context, "", "Loading...", false, false)
        apiService.reportAnIssue(map).enqueue(object : Callback<BaseResponse?> {
            override fun onResponse(
                call: Call<BaseResponse?>,
                response: Response<BaseResponse?>
            ) {
                dialog.dismiss()
                // The report dialog closes on any response, even one with a null body or a false
                // status, but the listener is told only of success.
                this@ReportAnIssueDialog.dialog.dismiss()
                if (response.body() != null) {
                    val model = response.body()
                    if (model?.status!!) {
                        model.message?.let { TopScorerApp.showToast(it) }
                        this@ReportAnIssueDialog.listener.onSuccess()
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                t.printStackTrace()
                // Only the progress dialog is dismissed here, so the report dialog stays open with
                // the typed comment.
                dialog.dismiss()
                t.message?.let { TopScorerApp.showToast(it) }
                this@ReportAnIssueDialog.listener.onError()
            }
        })
    }
}
