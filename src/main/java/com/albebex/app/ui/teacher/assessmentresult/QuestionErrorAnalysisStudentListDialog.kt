/*
 * Shows a full-screen dialog listing the students who made one submission error. showDialog sets
 * the layout, the close buttons and the error text, then starts the request. The request sends
 * errorId, workId and tcQuestionId from the constructor. The dialog appears only when the response
 * body has a true status; the student adapter is attached at that point. A false status shows the
 * server message if there is one. No network, or a failed call, shows a no-connection toast
 * instead.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.model.StudentPerformanceListData
import com.albebex.app.utils.NetworkUtils
import kotlinx.android.synthetic.main.dialog_question_analysis_error_student_list.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuestionErrorAnalysisStudentListDialog(
    val context: Context,
    val error: String
    , val workId: Int, val tcQuestionId: Int, val errorId: Int
) {
    /**
     * The dialog is created with the object, but its content view is set only in showDialog.
     * showDialog must therefore run before the response reaches listStudents.
     */
    val dialog = AppCompatDialog(context, R.style.material_full_dialog)
    private lateinit var adapter: StudentListAdapter

    private fun getStudentListBySubmissionError() {
        // With no connection no call is made, so the dialog never appears and only a toast is
        // shown.
        if (NetworkUtils.isNetworkConnected()) {
            val param = HashMap<String, Any>()
            param.put("errorId", errorId)
            param.put("workId", workId)
            param.put("tcQuestionId", tcQuestionId)
            // The call is asynchronous, so showDialog returns before the callback decides whether
            // the dialog is shown.
            TopScorerApiModule().provideRetrofitService().getStudentBySubmissionError(param)
                .enqueue(object : Callback<StudentPerformanceListData?> {
                // A failed call is logged and a message is shown; the dialog stays hidden.
                override fun onFailure(call: Call<StudentPerformanceListData?>, t: Throwable) {
                    t.printStackTrace()
                    TopScorerApp.showToast(R.string.no_internet_connection)
                }

                override fun onResponse(
                    call: Call<StudentPerformanceListData?>,
                    response: Response<StudentPerformanceListData?>
                ) {

                    // A null body, as Retrofit gives for a non-2xx response, leads to no dialog
                    // and no message.
                    response.body()?.let {
                        if (it.status!!) {
                            // The dialog is shown before the adapter is set, so the list fills in
                            // right after it appears.
                            dialog.show()
                            adapter = StudentListAdapter(it.student)
                            dialog.listStudents.adapter = adapter
                            adapter.notifyDataSetChanged()
                        } else {
                            if (it.message != null) {
                                TopScorerApp.showToast(it.message!!)
                            }
                        }
                    }
                }

            })

        } else {
            TopScorerApp.showToast(R.string.no_internet_connection)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showDialog() {
        dialog.setContentView(R.layout.dialog_question_analysis_error_student_list)
        // Back presses and outside taps do not close the dialog; the txtCancel and imgCross
        // handlers below dismiss it.
        dialog.setCancelable(false)
        // A transparent window background, so only the layout's own background shows.
        if (dialog.window != null) dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<View>(R.id.txtCancel)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dialog.dismiss()
                }
            })
        dialog.findViewById<View>(R.id.imgCross)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dialog.dismiss()
                }
            })
        dialog.txtError.setText(error)
        dialog.setOnDismissListener {
        }
        // The request is started last, after the content view exists, so the response handler can
        // reach the list view.
        getStudentListBySubmissionError()
    }


    interface QuestionAnalysisErrorStudentListDialogListener {
        fun onSuccess()
        fun onError()
        fun onExit()
    }
}
