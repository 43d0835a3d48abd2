/*
 * Shows a list of questions as cards, one per entry of mCommanQuestionList. onBindViewHolder does
 * nearly all of the work. It loads the question and up to four multiple-choice options as HTML
 * into WebViews, sets the marks, number, "or" text and teacher remark, and picks the icon and
 * background from questionStatus and action. Clicks on the edit and delete buttons go one of two
 * ways: to QuestionSelectionListActivity.editQuestionDialog when fromAIOffline is set, or else to
 * cgListener.showEditPopup. Recycled rows keep their old view state, so most blocks set both the
 * shown and the hidden case on every bind.
 */
package com.albebex.app.ui.student.questionpaper

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.interfaces.CGDialogListener
import com.albebex.app.model.CommanQuestionList
import com.albebex.app.ui.homework.assign.QuestionSelectionListActivity
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show

/**
 * context is cast to QuestionSelectionListActivity whenever fromAIOffline is true, so it must be
 * that activity in that mode. adapterPos is never changed here and is passed to both callbacks
 * next to the row position. action equal to "Assigned" blocks the edit popup from btnEdit and
 * forces the white, camera-icon look.
 */
class ChangePaperAdapter(
    var context: Context,
    var cgListener: CGDialogListener,
    var mCommanQuestionList: ArrayList<CommanQuestionList>,
    var fromAIOffline: Boolean,
    var adapterPos:Int,
    var action:String?, var fromPreview:Boolean,
) : RecyclerView.Adapter<ChangePaperAdapter.MyViewHolder>() {

    /**
     * Set in onCreateViewHolder to the parent ViewGroup, not to an inflated item, so it holds the
     * last parent passed in.
     */
    var view: View? = null

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The question text goes through Utility.setHtmlFont and is loaded as UTF-8 "text/html"
        // with a null base URL and no history URL.
        holder.v.findViewById<WebView>(R.id.webQuestion).loadDataWithBaseURL(
            null,
            Utility.setHtmlFont(mCommanQuestionList[position].questionText),
            "text/html",
            "UTF-8",
            null
        )
        // The mark is wrapped in parentheses, so a questionMark of 5 shows as "(5)".
        holder.v.findViewById<TextView>(R.id.marks).text = "(" + mCommanQuestionList[position].questionMark + ")"
        // The "or" label appears only when orText is non-null and not blank, and is not the
        // literal four-letter text "null". Any of these cases hides it.
        if (mCommanQuestionList[position].orText != null && !mCommanQuestionList[position].orText.isNullOrBlank() && mCommanQuestionList[position].orText != "null") {
            holder.v.findViewById<TextView>(R.id.txtOr).show()
            holder.v.findViewById<TextView>(R.id.txtOr).text =
                mCommanQuestionList[position].orText
        } else {
            holder.v.findViewById<TextView>(R.id.txtOr).hide()
        }

        // Each option row is shown first and then hidden if the list is too short. With two
        // options, rows 1 and 2 load and rows 3 and 4 hide. Each row has its own try block, so an
        // exception only prints a stack trace and the later rows still bind.
        if (mCommanQuestionList[position].mcqOptions != null) {
            try {
                holder.v.findViewById<LinearLayout>(R.id.lnrOption1).show()
                if (mCommanQuestionList[position].mcqOptions.isNotEmpty()) {
                    holder.v.findViewById<WebView>(R.id.webOption1)
                        .loadDataWithBaseURL(
                            null,
                            Utility.setHtmlFont(mCommanQuestionList[position].mcqOptions[0].optionText),
                            "text/html",
                            "UTF-8",
                            null
                        )
                } else {
                    holder.v.findViewById<LinearLayout>(R.id.lnrOption1).hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                holder.v.findViewById<LinearLayout>(R.id.lnrOption2).show()
                if (mCommanQuestionList[position].mcqOptions.size > 1) {
                    holder.v.findViewById<WebView>(R.id.webOption2)
                        .loadDataWithBaseURL(
                            null,
                            Utility.setHtmlFont(mCommanQuestionList[position].mcqOptions[1].optionText),
                            "text/html",
                            "UTF-8",
                            null
                        )
                } else {
                    holder.v.findViewById<LinearLayout>(R.id.lnrOption2).hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                holder.v.findViewById<LinearLayout>(R.id.lnrOption3).show()
                if (mCommanQuestionList[position].mcqOptions.size > 2) {
                    holder.v.findViewById<WebView>(R.id.webOption3)
                        .loadDataWithBaseURL(
                            null,
                            Utility.setHtmlFont(mCommanQuestionList[position].mcqOptions[2].optionText),
                            "text/html",
                            "UTF-8",
                            null
                        )
                } else {
                    holder.v.findViewById<LinearLayout>(R.id.lnrOption3).hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                holder.v.findViewById<LinearLayout>(R.id.lnrOption4).show()
                if (mCommanQuestionList[position].mcqOptions.size > 3) {
                    holder.v.findViewById<WebView>(R.id.webOption4)
                        .loadDataWithBaseURL(
                            null,
                            Utility.setHtmlFont(mCommanQuestionList[position].mcqOptions[3].optionText),
                            "text/html",
                            "UTF-8",
                            null
                        )
                } else {
                    holder.v.findViewById<LinearLayout>(R.id.lnrOption4).hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A dot is appended to the number, so questionNumber 3 shows as "3.".
        holder.v.findViewById<TextView>(R.id.question_number).text = mCommanQuestionList[position].questionNumber.toString()+"."

        // position is captured when the row is bound, while holder.adapterPosition is read when
        // the click happens. In fromAIOffline mode a one-item "Edit" menu opens. Otherwise
        // showEditPopup runs only when action is not "Assigned".
        holder.v.findViewById<FrameLayout>(R.id.btnEdit).setOnSafeClickListener {
            Log.d("SizeList", "fromAIOffline:: ${fromAIOffline}")
            Log.d("SizeList", "fromAIOffline:: ${holder.adapterPosition}")
            if (fromAIOffline) {
                val list = ArrayList<String>()
                list.add("Edit")
                Utility.showMoreMenu(
                    holder.v.findViewById<FrameLayout>(R.id.btnEdit),
                    context,
                    list
                ) { index ->
                    when (index) {
                        // Index 0 is the only entry, "Edit". The cast throws a ClassCastException
                        // if context is a different activity.
                        0 -> {
                            (context as QuestionSelectionListActivity).editQuestionDialog(
                                position,
                                holder.adapterPosition,
                                mCommanQuestionList[position]
                            )
                        }
                    }
                }
            } else if (action != "Assigned") {
                // Passes the bind-time position, the constructor's adapterPos, the item, action
                // and fromPreview to the listener.
                cgListener.showEditPopup(position, adapterPos,mCommanQuestionList[position], action,fromPreview)
            }
        }
        // The two modes swap buttons: fromAIOffline hides edit and shows delete, and any other
        // mode does the opposite.
        if (fromAIOffline) {
            holder.v.findViewById<FrameLayout>(R.id.btnEdit).hide()
            holder.v.findViewById<ImageView>(R.id.btnDelete).show()
        } else {
            holder.v.findViewById<FrameLayout>(R.id.btnEdit).show()
            holder.v.findViewById<ImageView>(R.id.btnDelete).hide()
        }
        // The teacher remark block shows only when the remark is non-empty and the adapter is not
        // in preview. Otherwise it is hidden, so a recycled row never keeps an old remark.
        if (!mCommanQuestionList[position].teacherRemark.isNullOrEmpty() && !fromPreview) {
            holder.v.findViewById<LinearLayout>(R.id.lnr_reupload_msg).show()
            holder.v.findViewById<TextView>(R.id.txtReUploadMsg).text =
                mCommanQuestionList[position].teacherRemark
        } else {
            holder.v.findViewById<LinearLayout>(R.id.lnr_reupload_msg).hide()
        }
        // questionStatus true gives the edit icon and a light gray background on the container and
        // all five WebViews. false gives the camera icon and white. getColor(int) is the older,
        // theme-less Resources call.
        if (mCommanQuestionList[position].questionStatus) {
            holder.v.findViewById<ImageView>(R.id.imgAddEdit).setImageResource(R.drawable.ic_edit)

            holder.v.findViewById<LinearLayout>(R.id.lnrQuestion).setBackgroundColor(context.resources.getColor(R.color.light_gray))
            holder.v.findViewById<WebView>(R.id.webQuestion).setBackgroundColor(context.resources.getColor(R.color.light_gray))
            holder.v.findViewById<WebView>(R.id.webOption1).setBackgroundColor(context.resources.getColor(R.color.light_gray))
            holder.v.findViewById<WebView>(R.id.webOption2).setBackgroundColor(context.resources.getColor(R.color.light_gray))
            holder.v.findViewById<WebView>(R.id.webOption3).setBackgroundColor(context.resources.getColor(R.color.light_gray))
            holder.v.findViewById<WebView>(R.id.webOption4).setBackgroundColor(context.resources.getColor(R.color.light_gray))
        } else {
            holder.v.findViewById<ImageView>(R.id.imgAddEdit).setImageResource(R.drawable.ic_camera)
            holder.v.findViewById<LinearLayout>(R.id.lnrQuestion).setBackgroundColor(context.resources.getColor(R.color.white))
            holder.v.findViewById<WebView>(R.id.webQuestion).setBackgroundColor(context.resources.getColor(R.color.white))
            holder.v.findViewById<WebView>(R.id.webOption1).setBackgroundColor(context.resources.getColor(R.color.white))
            holder.v.findViewById<WebView>(R.id.webOption2).setBackgroundColor(context.resources.getColor(R.color.white))
            holder.v.findViewById<WebView>(R.id.webOption3).setBackgroundColor(context.resources.getColor(R.color.white))
            holder.v.findViewById<WebView>(R.id.webOption4).setBackgroundColor(context.resources.getColor(R.color.white))
        }
        // This runs after the status block and overrides it. Assigned rows are always white with
        // the camera icon, whatever questionStatus is.
        if (action == "Assigned")
        {
            holder.v.findViewById<ImageView>(R.id.imgAddEdit).setImageResource(R.drawable.ic_camera)
            holder.v.findViewById<LinearLayout>(R.id.lnrQuestion).setBackgroundColor(context.resources.getColor(R.color.white))
            holder.v.findViewById<WebView>(R.id.webQuestion).setBackgroundColor(context.resources.getColor(R.color.white))
            holder.v.findViewById<WebView>(R.id.webOption1).setBackgroundColor(context.resources.getColor(R.color.white))
            holder.v.findViewById<WebView>(R.id.webOption2).setBackgroundColor(context.resources.getColor(R.color.white))
            holder.v.findViewById<WebView>(R.id.webOption3).setBackgroundColor(context.resources.getColor(R.color.white))
            holder.v.findViewById<WebView>(R.id.webOption4).setBackgroundColor(context.resources.getColor(R.color.white))
        }
        // In fromAIOffline mode the delete button opens the same "Edit" menu. Here the second
        // index is adapterPos, not holder.adapterPosition. In every other mode it calls
        // showEditPopup without the "Assigned" check that btnEdit applies.
        holder.v.findViewById<ImageView>(R.id.btnDelete).setOnSafeClickListener {
            if (fromAIOffline) {
                val list = ArrayList<String>()
                list.add("Edit")
                Utility.showMoreMenu(
                    holder.v.findViewById<ImageView>(R.id.btnDelete),
                    context,
                    list
                ) { index ->
                    when (index) {
                        0 -> {
                            (context as QuestionSelectionListActivity).editQuestionDialog(
                                position,
                                adapterPos, mCommanQuestionList[position]
                            )
                        }
                    }
                }
            } else {
                cgListener.showEditPopup(position, adapterPos,mCommanQuestionList[position], action,fromPreview)
            }
        }
    }

    /**
     * One card per list entry. Callers must notify the adapter after changing mCommanQuestionList.
     */
    override fun getItemCount() = mCommanQuestionList.size

    /**
     * attachToRoot is false because RecyclerView adds the item view itself. The layout's root
     * params still come from parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_question_paper_change_question,parent,false)
        this.view = parent
        return MyViewHolder(view)
    }

    /**
     * Keeps only the root view. Every child is looked up again with findViewById on each bind.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
