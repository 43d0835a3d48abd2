/*
 * Shows a teacher's question bank in a RecyclerView and narrows the list in two stages. Each row
 * shows the question's HTML in a WebView, along with its number and details. setFilter picks
 * questions from the full set by filter criteria, and searchFilter then matches text inside that
 * result. clearFilter and setData reset both stages. Three lists are kept: the full set, the
 * current filter result that searches start from, and the rows actually shown.
 */
package com.albebex.app.ui.teacher.questionbank

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.common.MyViewHolder
import com.albebex.app.ui.teacher.questionbank.model.QuestionBankFilterData
import com.albebex.app.ui.teacher.questionbank.model.QuestionsListResponse
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import kotlinx.android.synthetic.main.item_question_bank_question.view.*
import java.util.Locale

class QuestionBankQuestionListAdapter(var context: Context) :
    RecyclerView.Adapter<MyViewHolder>() {

    /**
     * Full question set. After setData this is the caller's own list object, not a copy, so
     * removeQuestion also removes the item from that list.
     */
    private var arrQueListAll = ArrayList<QuestionsListResponse.Data>()

    /**
     * Result of the last setFilter, or the whole set after setData or clearFilter. searchFilter
     * always starts from here, so searching never undoes the active filter.
     */
    private val arrFilteredQueListAll = ArrayList<QuestionsListResponse.Data>()
    /**
     * Rows on screen; getItemCount and onBindViewHolder read only this list.
     */
    private val arrFilteredQueList = ArrayList<QuestionsListResponse.Data>()

    @SuppressLint("NotifyDataSetChanged")
    fun clearFilter() {
        // Drops both the filter and any search text, so every question is shown again.
        arrFilteredQueList.clear()
        arrFilteredQueList.addAll(arrQueListAll)

        arrFilteredQueListAll.clear()
        arrFilteredQueListAll.addAll(arrQueListAll)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return arrFilteredQueList.size
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = arrFilteredQueList[position]

        // Numbers follow the visible order, so position 0 shows "1." and the numbers shift after
        // filtering or searching.
        holder.v.txtNo.text = "${position + 1}."

        holder.v.web_load_question.loadDataWithBaseURL(
            null,
            Utility.setHtmlFont(data.question),
            "text/html",
            "UTF-8",
            null
        )

        holder.v.txtDetail.text = "${data.marks} Mark | ${data.level} | ${data.createdBy} | ${data.questionType}"

        // The Edit/Delete menu appears only for questions whose byOther is not 1.
        if (data.byOther == 1) {
            holder.v.imgMore.hide()
        } else {
            holder.v.imgMore.show()
        }

        // The listener is set again on every bind, replacing the one left from the row's previous
        // item, so data always refers to the question currently bound.
        holder.v.imgMore.setOnClickListener {
            val menus = ArrayList<String>()
            menus.add("Edit")
            menus.add("Delete")

            Utility.showMoreMenu(holder.v.imgMore, context, menus, object : Utility.OnMenuSelected {
                override fun menuSelected(menuPosition: Int) {
                    // Index 0 is Edit and any other index is Delete, matching the order the items
                    // were added. Edit opens CreateQuestionActivity through the hosting activity,
                    // with the id as the string extra qid, so the result comes back there under
                    // REQUEST_NEW_QUESTION. This cast needs context to be a
                    // QuestionBankQuestionListActivity.
                    if (menuPosition == 0) {
                        (context as QuestionBankQuestionListActivity).startActivityForResult(
                            Intent(context, CreateQuestionActivity::class.java)
                                .putExtra("qid", data.id.toString()), QuestionBankQuestionListActivity.REQUEST_NEW_QUESTION
                        )
                    } else {
                        Utility.showYesNoDialog(
                            context,
                            "Are you want to delete this question?",
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialogInterface: DialogInterface?, i: Int) {
                                    // The deletion is left to the activity and runs only when the
                                    // host is that activity.
                                    if (context is QuestionBankQuestionListActivity)
                                        (context as QuestionBankQuestionListActivity).deleteQuestion(data)
                                }
                            })
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_question_bank_question,
            parent, false
        )
        Log.e("onCreate", "onCreate")

        return MyViewHolder(itemView)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeQuestion(element: QuestionsListResponse.Data) {
        // Removing the item from all three lists keeps them in step, so a deleted question does
        // not come back when the filter or search is reset later.
        arrQueListAll.remove(element)
        arrFilteredQueListAll.remove(element)
        arrFilteredQueList.remove(element)

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun searchFilter(text: CharSequence) {
        arrFilteredQueList.clear()
        if (text.isEmpty()) {
            //if search text is empty show all the filtered results
            arrFilteredQueList.addAll(arrFilteredQueListAll)
        } else if (text.isNotEmpty()) {
            //no need of clear list beacuse this is list already have filtered value
            // if we clear this we need change logic to upper for adding new value
            arrFilteredQueListAll.forEach {
                // A case-insensitive substring test on the question text with HTML rendered away.
                // For example, "<b>Cell</b> wall" becomes "cell wall", which contains the search
                // "CELL W".
                if (Utility.fromHtml(it.question!!).toString().lowercase(Locale.getDefault())
                        .contains(text.toString().lowercase(Locale.getDefault()))
                ) {
                    arrFilteredQueList.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(arr: ArrayList<QuestionsListResponse.Data>) {
        // arr is kept by reference and also copied into both working lists, so the view starts
        // unfiltered and shows every question.
        arrQueListAll = arr
        arrFilteredQueListAll.clear()
        arrFilteredQueList.clear()
        arrFilteredQueListAll.addAll(arr)
        arrFilteredQueList.addAll(arr)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFilter(filterData: QuestionBankFilterData) {
        arrFilteredQueList.clear()
        // Always starts from the full set, so a new filter replaces the previous one instead of
        // narrowing it. Any search in progress is dropped as well.
        arrQueListAll.forEach { question ->
            if (filterData.isDataMatch(filterData, question))
                arrFilteredQueList.add(question)
        }
        // The filter result becomes the base that later searches narrow.
        arrFilteredQueListAll.clear()
        arrFilteredQueListAll.addAll(arrFilteredQueList)
        notifyDataSetChanged()
    }
}
