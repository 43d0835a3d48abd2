/*
 * Loads the answer key for the quiz or homework whose ids arrive as intent extras, shuffles each
 * question's four options and shows them in a list. The adapter holds the same answerList object,
 * so the load refills that list in place and then notifies the adapter. The load is started in
 * onCreate before the adapter is created. That works because LiveData only delivers to an observer
 * once the activity is started, which is after onCreate returns. openStudentListDialog builds a
 * dialog of students for one answer category, and getStudentPerformanceList shows it only when the
 * server returns at least one student.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.ActivityTeacherAnswerKeyBinding
import com.albebex.app.model.TeacherAnswerKeyResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.assessmentresult.StudentListAdapter
import com.albebex.app.utils.Const
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_teacher_answer_key.*
import java.util.Collections

class TeacherAnswerKeyActivity : BaseActivity<TeacherAnswerKeyViewModel, ActivityTeacherAnswerKeyBinding>
    (TeacherAnswerKeyViewModel::class.java, R.layout.activity_teacher_answer_key) {
    /**
     * Created in onCreate over answerList, and re-rendered with notifyDataSetChanged after every
     * successful load.
     */
    private lateinit var teacherAnswerKeyAdapter: TeacherAnswerKeyAdapter
    /**
     * Replaced with a new instance on every successful student list response.
     */
    private lateinit var adapter: StudentListAdapter

    /**
     * Never reassigned, only cleared and refilled, because teacherAnswerKeyAdapter keeps this
     * exact reference.
     */
    private var answerList = ArrayList<TeacherAnswerKeyResponse.Data.AnswerKey>()

    override fun getViewBinding() = ActivityTeacherAnswerKeyBinding.inflate(layoutInflater)

    override fun getViewModel() = ViewModelProvider(
        this,
        mViewModelProvider
    )[TeacherAnswerKeyViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar(getString(R.string.title_answer_key))
        // Runs before the adapter exists; the offline branch touches only the list and no-data
        // views, and the success branch fires after onCreate, so teacherAnswerKeyAdapter is set by
        // then.
        getTeacherAnswerKey()
        teacherAnswerKeyAdapter = TeacherAnswerKeyAdapter(this, answerList)
        list_answers.adapter = teacherAnswerKeyAdapter
    }

    // Shuffles each question's options, keeping fixed-position options in place,
    // and updates the correct option letter to follow its answer text.
    private fun shuffleQuestions()
    {
        // One scratch list reused for every question; it is cleared before the four options of
        // each question are added.
        var opArray = ArrayList<String>()

        for (i in answerList.indices)
        {
            val correctPosition = answerList[i].correctOption
            // Captures the correct answer's text before shuffling so it can be found again
            // afterwards; any value other than "A", "B" or "C", including null, is treated as the
            // fourth option.
            var correctAnswer: String =  when (correctPosition)
            {
                "A" ->  answerList[i].optionOne
                "B" ->  answerList[i].optionTwo
                "C" ->  answerList[i].optionThree
                else -> {answerList[i].optionFour}
            }

            opArray.clear()
            opArray.add(answerList[i].optionOne)
            opArray.add(answerList[i].optionTwo)
            opArray.add(answerList[i].optionThree)
            opArray.add(answerList[i].optionFour)

            // A snapshot of the pre-shuffle order, which checkFixPosition uses to know where each
            // pinned option belongs.
            val oldOpArray = ArrayList(opArray)
            Collections.shuffle(opArray)

            // Only a zero check is made, so any nonzero position value pins the option to its
            // original slot.
            if (answerList[i].optionOnePosition!=0)
            {
                // Pins are applied from slot 0 to slot 3. When option texts are distinct, a later
                // swap cannot move an earlier pinned option, because that option already sits at
                // its own index and indexOf finds the later one elsewhere.
                checkFixPosition(0, opArray,oldOpArray)
            }
            if (answerList[i].optionTwoPosition!=0)
            {
                checkFixPosition(1, opArray, oldOpArray)
            }
            if (answerList[i].optionThreePosition!=0)
            {
                checkFixPosition(2, opArray, oldOpArray)
            }
            if (answerList[i].optionFourPosition!=0)
            {
                checkFixPosition(3, opArray, oldOpArray)
            }

            // Writes the new order back into the model objects themselves, so the adapter renders
            // the shuffled options.
            answerList[i].optionOne = opArray[0]
            answerList[i].optionTwo = opArray[1]
            answerList[i].optionThree = opArray[2]
            answerList[i].optionFour = opArray[3]

            // Recomputes the letter by comparing text. For example, if the correct answer was "B"
            // = X and the final order is [W, Y, Z, X], it becomes "D". With duplicate option
            // texts, the first matching letter wins.
            if (correctAnswer == answerList[i].optionOne)
                answerList[i].correctOption = "A"
            else if (correctAnswer == answerList[i].optionTwo)
                answerList[i].correctOption = "B"
            else if (correctAnswer == answerList[i].optionThree)
                answerList[i].correctOption = "C"
            else answerList[i].correctOption = "D"
        }
    }

    // Moves the option originally at [count] back there, swapping it with the option that took its place.
    private fun checkFixPosition(count: Int, opArray: MutableList<String>, oldOpArray: MutableList<String>)
    {
                // Example: old [W, X, Y, Z], shuffled [Y, W, Z, X], count 0. W is at index 1, so
                // slot 0 gets W and slot 1 gets Y, giving [W, Y, Z, X]. If the option is already
                // in place, the swap writes the same value twice.
                var foreignIndex = opArray.indexOf(oldOpArray[count])
                var temp = opArray[count]
                opArray[count] = oldOpArray.get(count)

                opArray[foreignIndex] = temp
    }

    /**
     * When offline, it shows the no-data layout with the retry text and sends no request. Missing
     * intent extras default to 0.
     */
    private fun getTeacherAnswerKey() {
        if(!isNetworkConnected()) {
            list_answers.hide()
            noDataLayout.show()
            showNoDataClickableText()
            return
        }
        val request = HashMap<String, Any>()
        request["teacherId"] = PrefUtils().getInt("Userid")
        request["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        request["quizId"] = intent.getIntExtra("quizid", 0)
        request["homeworkId"] = intent.getIntExtra("homeworkid", 0)

        mViewModel.getTeacherAnswerKey(request).observe(this) {
            // Called for every state, including loading, before the branch below acts on it.
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    // A success with status true replaces the list. A success with status false
                    // shows the no-data layout. A success with null data leaves the views as they
                    // are.
                    if (it.data != null && it.data.status) {
                        list_answers.show()
                        noDataLayout.hide()
                        answerList.clear()
                        answerList.addAll(it.data.data.answerKey)

                        // Shuffling happens before the notify, so the first render already shows
                        // the shuffled order, and every reload shuffles the freshly added items
                        // again.
                        shuffleQuestions()
                        teacherAnswerKeyAdapter.notifyDataSetChanged()
                    }
                    else if (it.data != null) {
                        list_answers.hide()
                        noDataLayout.show()
                        showNoDataClickableText()
                    }
                }
                is State.Error -> {
                    list_answers.hide()
                    noDataLayout.show()
                    showNoDataClickableText()
                }
                else -> {}
            }
        }
    }

    /**
     * For "Wrong Answer" and "Skipped Answer", the header and ansType come from the label.
     * "Correct" and any unknown label both get the correct-answer header and ansType 1. The dialog
     * is not shown here; the response handler shows it.
     */
    fun openStudentListDialog(answerLabel: String, count: String, questionId: Int) {
        val dialog = AppCompatDialog(this, R.style.material_full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utility.preventScreenCapture(dialog.window)
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        val width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window!!.setLayout(width, height)
        if (dialog.window != null) dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.setContentView(R.layout.dialog_question_analysis_student_list)
        // Touching outside does nothing; only the close icon or the OK button dismisses the
        // dialog.
        dialog.setCanceledOnTouchOutside(false)

        // Stays 1 for "Correct" and unrecognised labels; the Const values replace it only for
        // wrong and skipped answers.
        var ansType = 1
        when (answerLabel) {
            "Wrong Answer" -> {
                dialog.findViewById<AppCompatImageView>(R.id.imgAnswer)!!.setImageResource(R.drawable.ic_key_wrong)
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.text = "Wrong Answer ( $count Students ) "
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.setTextColor(resources.getColor(R.color.faded_red))
                ansType = Const.WRONG_ANSWER_TYPE
            }

            "Skipped Answer" -> {
                dialog.findViewById<AppCompatImageView>(R.id.imgAnswer)!!.setImageResource(R.drawable.ic_key_skipped)
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.text = "Skipped Answer ( $count Students )"
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.setTextColor(resources.getColor(R.color.light_orange))
                ansType = Const.SKIPPED_ANSWER_TYPE
            }

            "Correct" -> {
                dialog.findViewById<AppCompatImageView>(R.id.imgAnswer)!!.setImageResource(R.drawable.ic_key_correct)
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.text = "Correct Answer ( $count Students ) "
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.setTextColor(resources.getColor(R.color.appGreen))
            }
            else -> {
                dialog.findViewById<AppCompatImageView>(R.id.imgAnswer)!!.setImageResource(R.drawable.ic_key_correct)
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.text = "Correct Answer ( $count Students ) "
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.setTextColor(resources.getColor(R.color.appGreen))
            }
        }

        // Sent before the close listeners are attached, but the response arrives later on the main
        // thread, so the order does not matter.
        getStudentPerformanceList(dialog, ansType, questionId)

        dialog.findViewById<View>(R.id.imgClose)!!.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.btnOK)!!.setOnClickListener { dialog.dismiss() }
    }

    private fun getStudentPerformanceList(dialog: AppCompatDialog, ansType: Int, questionId: Int) {
        val request: HashMap<String, Any> = HashMap()
        // The homework id is sent as workId, and workType is always 1 for this screen.
        request["workId"] = intent.getIntExtra("homeworkid", 0)
        request["quizId"] = intent.getIntExtra("quizid", 0)
        request["questionId"] = questionId
        request["ansType"] = ansType
        request["workType"] = 1


        mViewModel.getStudentPerformanceList(request).observe(this, Observer {
            when (it) {

                is State.Success -> {
                    if(it.data!=null){
                        if(it.data.status){
                            // This is the only place the dialog is shown, and only when the
                            // student list is non-empty.
                            if(it.data.student.isNotEmpty()){
                                dialog.show()
                                // Each response gets a new adapter bound to the dialog's
                                // RecyclerView.
                                adapter = StudentListAdapter(it.data.student)
                                dialog.findViewById<RecyclerView>(R.id.listStudents)!!.adapter = adapter
                                adapter.notifyDataSetChanged()
                            }else{
                                // Every other outcome, whether an empty list, status false, null
                                // data or an error, hides the dialog and swaps the list for the
                                // no-data text.
                                dialog.hide()
                                dialog.findViewById<RecyclerView>(R.id.listStudents)!!.hide()
                                dialog.findViewById<AppCompatTextView>(R.id.txtNoStudentData)!!.show()
                            }
                        }else{
                            dialog.hide()
                            dialog.findViewById<RecyclerView>(R.id.listStudents)!!.hide()
                            dialog.findViewById<AppCompatTextView>(R.id.txtNoStudentData)!!.show()
                        }
                    }else{
                        dialog.hide()
                        dialog.findViewById<RecyclerView>(R.id.listStudents)!!.hide()
                        dialog.findViewById<AppCompatTextView>(R.id.txtNoStudentData)!!.show()
                    }
                }
                is State.Error -> {
                    dialog.hide()
                    dialog.findViewById<RecyclerView>(R.id.listStudents)!!.hide()
                    dialog.findViewById<AppCompatTextView>(R.id.txtNoStudentData)!!.show()
                }

                else -> {}
            }
        })
    }
    /**
     * The listener's flag decides the action. When online, true reloads the answer key and false
     * closes the activity. When offline, either choice only shows a toast.
     */
    private fun showNoDataClickableText() {
        var title = resources.getString(R.string.txtNoDataLayout)
        var desc = resources.getString(R.string.txtNoDataLayoutDes)

        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            title,
            desc,
            "Home.",
            "",
            noDataLayout,
            object : NoDataClickListener {
                override fun onClick(isClickable: Boolean) {
                    if (isNetworkConnected()) {
                        if (isClickable) {
                            getTeacherAnswerKey()
                        } else {
                            finish()
                        }
                    } else {
                        showToast(this@TeacherAnswerKeyActivity,R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * Ignores screenName and always reports the fixed answer-key screen name resource.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_answer_key)
    }
}
