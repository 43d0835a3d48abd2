/*
 * Lets the user pick a due date on a calendar view and shows a count summary of the chapters
 * already chosen for the homework. The calendar's date LiveData feeds the private date field and
 * the end-date label. The done button forwards the latest date to HomeworkPreviewActivity as the
 * "date" extra. The chapter summary is built once in onCreate from the request held statically by
 * AssignHomeworkFragment, so that request must be filled before this screen opens.
 */
package com.albebex.app.ui.homework.selectDueDate

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.customview.calender.CalendarCustomView
import com.albebex.app.databinding.ActivitySelectDueDateBinding
import com.albebex.app.model.SelectedContentCntData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment
import com.albebex.app.ui.homework.chapterdetail.ChapterselectContentAdapter
import com.albebex.app.ui.homework.homeworkPreview.HomeworkPreviewActivity
import com.albebex.app.utils.AppUtils

class SelectDueDateActivity :
    BaseActivity<SelectDueDateViewModel, ActivitySelectDueDateBinding>(
        SelectDueDateViewModel::class.java,
        R.layout.activity_select_due_date
    ) {
    /**
     * Holds the last date the calendar emitted and keeps its initial value until the first
     * emission, so pressing done before any pick sends that initial value.
     */
    private var date: String = ""

    override fun getViewBinding(): ActivitySelectDueDateBinding {
        return ActivitySelectDueDateBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): SelectDueDateViewModel {
        return ViewModelProvider(
            this@SelectDueDateActivity,
            mViewModelProvider
        )[SelectDueDateViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        setUpToolbar("Select Due Date")

        findViewById<CalendarCustomView>(R.id.custom_calendar)?.showOnlyFutureDates = true

        // The observer is bound to this activity's lifecycle and keeps the field and the label in
        // step with every emission.
        findViewById<CalendarCustomView>(R.id.custom_calendar)?.date?.observe(this) {
            date = it
            findViewById<TextView>(R.id.end_date)?.text = AppUtils.parseDate(it)
        }

        findViewById<TextView>(R.id.btn_done)?.setOnClickListener {
            val intent = Intent(this, HomeworkPreviewActivity::class.java)
            intent.putExtra("date", date)
            startActivity(intent)
        }

        val list = ArrayList<SelectedContentCntData>()
        // Chapters come from the request shared by AssignHomeworkFragment.
        for (i in 0 until AssignHomeworkFragment.assignRequest.chapterlist.size) {
            val chapter = AssignHomeworkFragment.assignRequest.chapterlist[i]

            // Count per row is the chapter's rescount plus the size of any external-content entry
            // stored under the chapter id as a string key; for example, rescount 3 with two
            // external items gives 5.
            val addTxt: Int
            if (AssignHomeworkFragment.assignRequest.externalContent.get(chapter.id.toString()) != null) {
                addTxt =
                    chapter.rescount() + AssignHomeworkFragment.assignRequest.externalContent.get(
                        chapter.id.toString()
                    )?.size!!
            } else {
                addTxt = chapter.rescount()
            }

            // The index i is passed along so each row refers to its position in chapterlist.
            list.add(
                SelectedContentCntData(
                    chapter.chapterNumber.toString() + ". " + chapter.name,
                    addTxt, i
                )
            )
        }

        findViewById<RecyclerView>(R.id.selected_content_rv)?.let {
            it.setHasFixedSize(true)
            it.adapter = ChapterselectContentAdapter(this, list)
        }

        // An optional "selected_date" string, when present, is applied to the calendar after the
        // list is built.
        if (intent.hasExtra("selected_date")) {
            findViewById<CalendarCustomView>(R.id.custom_calendar)?.selectedDate =
                intent.getStringExtra("selected_date")
        }
    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_homework_due_date)
    }
}
