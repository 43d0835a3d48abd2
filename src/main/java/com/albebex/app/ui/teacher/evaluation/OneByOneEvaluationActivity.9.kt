package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.databinding.ActivityOneByOneEvaluationBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.adapter.ResourceListAdapter
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import java.util.ArrayList

@SuppressLint("SetTextI18n")
class OneByOneEvaluationActivity : BaseActivity<EvaluationViewModel, ActivityOneByOneEvaluationBinding>() {

    private var index = 0
    private var questions: GetQuestionWiseUpload.Data? = null
    val imagesArray = ArrayList<ResourceListAdapter.ImageData>()

    private var withTemplate = true

    private var isReviewStatus: Boolean? = false
    private var isEdit = false
    private var isReEvaluation = false
    private var isComplete = false
    private var lastEvaluatedId: Int? = null
    private var modelPaper3: MenuItem? = null

    fun setupData() {

        // The menu item needs a fresh evaluation (not edit, re-evaluation or complete), at least
        // one uploaded answer at this index, and the question not reported. This throws if
        // questions is still null.
        modelPaper3?.isVisible = !isEdit && !isReEvaluation && !isComplete
                && questions!!.studentAns != null
                && questions!!.studentAns!![index].isNotEmpty()
                && !(questions!!.isReported[index] as Boolean)


        // Review status overrides the rule above and always hides the item.
        if (isReviewStatus == true)
            modelPaper3?.isVisible = false

        if (!isEdit && !isReEvaluation && !isComplete) {
            findViewById<LinearLayout>(R.id.btnSkip).show()
            findViewById<LinearLayout>(R.id.btnSkip).isEnabled = true
        }

        // Edit mode is read-only: the images adapter only displays items, and every remark and
        // marking input is disabled.
        if (isEdit) {
            findViewById<AppCompatImageView>(R.id.imgClose).hide()
            val adapter = ResourceListAdapter(this@OneByOneEvaluationActivity.imagesArray)
            adapter.isOnlyShow(true)
            findViewById<RecyclerView>(R.id.imagesList).adapter = adapter
            findViewById<EditText>(R.id.edtStudentRemarks).isEnabled = false
            (findViewById<EditText>(R.id.edtTeacherReevaluationRemarks).isEnabled) = false
            (findViewById<EditText>(R.id.edtRemarks).isEnabled) = false
            (findViewById<AppCompatSpinner>(R.id.spinnerError).isEnabled) = false
            (findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled) = false
            (findViewById<AppCompatSpinner>(R.id.spinnerAnswer).isEnabled) = false
        }

        // When the last evaluated question is not the current one, redirect to it instead of loading data
        var redirected = false
        // A pending lastEvaluatedId takes priority over loading the current index. It is cleared
        // only once the current question's id matches it, so the following setupData call loads
        // data normally.
        if (lastEvaluatedId != null) {

            // The id list depends on the mode: childQuestionId with a template, tc_question_id
            // without. Both are read at the same index as the other per-question lists.
            val currentId: Int = if (withTemplate) {
                questions!!.childQuestionId[index]
            } else {
                questions!!.tc_question_id[index]
            }
            if (lastEvaluatedId != null && lastEvaluatedId == currentId) {
                lastEvaluatedId = null
            } else{
                if (withTemplate) {
                    redirectToQuestion(null, lastEvaluatedId!!)
                } else {
                    redirectToQuestion(lastEvaluatedId!!)
                }
                redirected = true
            }
        }
        // After a redirect, getData is skipped for this index so the current question's data is
        // not loaded as well.
        if (!redirected) {
            if (withTemplate) {
                getData(
                    questions!!.childQuestionId[index],
                    ParseUtil.parseFloat(questions!!.marks[index])
                )
            } else {
                getData(
                    questions!!.tc_question_id[index],
                    ParseUtil.parseFloat(questions!!.marks[index])
                )
            }
        }

        // This runs after the Skip setup above, so on the last question Skip is hidden again.
        // INVISIBLE keeps its layout space, and Next becomes "Final Review".
        if (!isComplete) {
            if (index + 1 == questions!!.aquestions.size) {
                findViewById<LinearLayout>(R.id.btnSkip).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.btnSkip).isEnabled = false
                findViewById<TextView>(R.id.txtNext).text = "Final Review"
            } else {
                // In re-evaluation, Skip and the Next label are left unchanged for questions other
                // than the last.
                if (!isReEvaluation) {
                    findViewById<LinearLayout>(R.id.btnSkip).show()
                    findViewById<LinearLayout>(R.id.btnSkip).isEnabled = true
                    findViewById<TextView>(R.id.txtNext).text = "Next"
                }
            }
        } else {
            // When complete and there is only one question, Next is disabled and dimmed because
            // there is nothing to move to.
            if (questions!!.aquestions.size == 1) {
                findViewById<LinearLayout>(R.id.btnNext).isEnabled = false
                findViewById<LinearLayout>(R.id.btnNext).alpha = 0.5f
            }
        }

        if (questions!!.studentAns != null && questions!!.studentAns!![index].isNotEmpty()) {
            val answers = questions!!.studentAns!![index] as ArrayList<GetQuestionWiseUpload.Data.StudentAns>
            val array = ArrayList<ResourceListAdapter.ImageData>()
            if (questions!!.studentAns!!.isNotEmpty()) {
                for (i in 0 until answers.size) {
                    array.add(
                        ResourceListAdapter.ImageData(
                            answers[i].id,
                            answers[i].url,
                            (answers[i].imageName ?: "")
                        )
                    )
                }
                findViewById<RecyclerView>(R.id.uploadedImages).layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                val adapter = ResourceListAdapter(array, true)
                adapter.isOnlyShow(true)
                findViewById<RecyclerView>(R.id.uploadedImages).adapter = adapter
                findViewById<RecyclerView>(R.id.uploadedImages).show()
            }
        } else {
            findViewById<RecyclerView>(R.id.uploadedImages).hide()
        }

        if (withTemplate) {
            try {
                // The split expects "header > question" text. For "Section A > 3(b)", " > " starts
                // at 9, so the header is "Section A" and the question is substring(11) = " 3(b)."
                // with the leading space kept. Without " > ", indexOf gives -1 and substring(0,
                // -1) throws, which falls through to the catch.
                val text = questions!!.parentQuestion[index].toString()
                findViewById<TextView>(R.id.txtHeader).text =
                    text.substring(0, text.indexOf(" > "))
                findViewById<TextView>(R.id.txtQuestion).text =
                    text.substring(text.indexOf(" > ") + 2) + "."
            } catch (e: Exception) {
                e.printStackTrace()
                // Fallback when the separator is missing: the whole text becomes the header and
                // the question line shows only ".".
                findViewById<TextView>(R.id.txtHeader).text = questions!!.parentQuestion[index].toString()
                findViewById<TextView>(R.id.txtQuestion).text = "."
            }
        } else {
            findViewById<TextView>(R.id.txtHeader).hide()
            // Without a template the label is the 1-based position, so index 0 shows "Q 1.".
            // Re-evaluation replaces it with the parent question text.
            findViewById<TextView>(R.id.txtQuestion).text = "Q ${index + 1}."
            if (isReEvaluation) {
                findViewById<TextView>(R.id.txtQuestion).text = questions!!.parentQuestion[index].toString()
            }
        }

        // A saved evaluation that is not complete shows Edit and the evaluator name instead of the
        // audio and image upload controls.
        if (isEdit && !isComplete) {
            findViewById<AppCompatButton>(R.id.btnEdit).text = "Edit"
            findViewById<AppCompatButton>(R.id.btnEdit).show()

            findViewById<LinearLayout>(R.id.uploadAudio).hide()
            findViewById<LinearLayout>(R.id.uploadImage).hide()
            findViewById<LinearLayout>(R.id.lnrEvaluatedBy).show()
            findViewById<TextView>(R.id.txtTeacherName).text = questions!!.evaluated_by
        }

        findViewById<WebView>(R.id.webQuestion)!!.loadDataWithBaseURL(
            null,
            Utility.setHtmlFont(questions!!.aquestions[index] as String),
            "text/html",
            "UTF-8",
            null
        )

        // All four option rows are shown first, and each one is hidden again if the list has too
        // few entries. Options past the fourth are never displayed.
        if (questions!!.isMcq[index] as Boolean && !questions!!.mcqOptions[index].isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.lnrOption1).show()
            findViewById<LinearLayout>(R.id.lnrOption2).show()
            findViewById<LinearLayout>(R.id.lnrOption3).show()
            findViewById<LinearLayout>(R.id.lnrOption4).show()
            // Each option has its own try, so a failure on one option leaves the others shown and
            // loaded.
            try {
                if ((questions!!.mcqOptions[index] as ArrayList<*>).size > 0) {
                    findViewById<LinearLayout>(R.id.lnrOption1).show()
                    findViewById<WebView>(R.id.webOption1)!!.loadDataWithBaseURL(
                        null,
                        Utility.setHtmlFont((questions!!.mcqOptions[index] as ArrayList<GetQuestionWiseUpload.Data.McqOption>)[0].optionText),
                        "text/html",
                        "UTF-8",
                        null
                    )
                } else {
                    findViewById<LinearLayout>(R.id.lnrOption1).hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if ((questions!!.mcqOptions[index] as ArrayList<*>).size > 1) {
                    findViewById<LinearLayout>(R.id.lnrOption2).show()
                    findViewById<WebView>(R.id.webOption2)!!.loadDataWithBaseURL(
                        null,
                        Utility.setHtmlFont((questions!!.mcqOptions[index] as ArrayList<GetQuestionWiseUpload.Data.McqOption>)[1].optionText),
                        "text/html",
                        "UTF-8",
                        null
                    )
                } else {
                    findViewById<LinearLayout>(R.id.lnrOption2).hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if ((questions!!.mcqOptions[index] as ArrayList<*>).size > 2) {
                    findViewById<LinearLayout>(R.id.lnrOption3).show()
                    findViewById<WebView>(R.id.webOption3)!!.loadDataWithBaseURL(
                        null,
                        Utility.setHtmlFont((questions!!.mcqOptions[index] as ArrayList<GetQuestionWiseUpload.Data.McqOption>)[2].optionText),
                        "text/html",
                        "UTF-8",
                        null
                    )
                } else {
                    findViewById<LinearLayout>(R.id.lnrOption3).hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if ((questions!!.mcqOptions[index] as ArrayList<*>).size > 3) {
                    findViewById<LinearLayout>(R.id.lnrOption4).show()
                    findViewById<WebView>(R.id.webOption4)!!.loadDataWithBaseURL(
                        null,
                        Utility.setHtmlFont((questions!!.mcqOptions[index] as ArrayList<GetQuestionWiseUpload.Data.McqOption>)[3].optionText),
                        "text/html",
                        "UTF-8",
                        null
                    )
                } else {
                    findViewById<LinearLayout>(R.id.lnrOption4).hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            findViewById<LinearLayout>(R.id.lnrOption1).hide()
            findViewById<LinearLayout>(R.id.lnrOption2).hide()
            findViewById<LinearLayout>(R.id.lnrOption3).hide()
            findViewById<LinearLayout>(R.id.lnrOption4).hide()
        }
    }
}
