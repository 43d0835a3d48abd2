/*
 * Binds search results to list rows and routes row taps by content type: videos open the player,
 * quizzes open either a result screen or a test-instruction screen, and other types ask the
 * hosting fragment for a signed URL. Each bind looks up child views on the holder's root and sets
 * every state-dependent view in both branches, because recycled rows keep what the previous item
 * left. The favorite button toggles a bookmark through the hosting BaseActivity. On a successful
 * reply, the callback changes the shared list item in place and redraws the whole list.
 */
package com.albebex.app.ui.student.search

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.LibraryContents
import com.albebex.app.model.StudentSearchResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.StudentTestResultActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.student.questionpaper.QPInstructionActivity
import com.albebex.app.ui.video.LibraryVideoPlayActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.hide
import com.albebex.app.utils.load
import com.albebex.app.utils.show
import java.util.Locale

/**
 * The fragment is nullable, and every navigation and logging call goes through `?.`, so a null
 * host turns taps into no-ops. The list is the one the caller holds, and bookmark callbacks change
 * its items in place.
 */
class StudentSearchItemAdapter(private val context: StudentSearchFragment?, val myDataSet: ArrayList<StudentSearchResponse.Data>) :
    RecyclerView.Adapter<StudentSearchItemAdapter.MyViewHolder>() {

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        // attachToRoot is false because the RecyclerView attaches the row itself. Attaching here
        // too would add the view twice.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_student_search, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        // The count comes straight from the shared list. The list's owner must notify the adapter
        // when it adds or removes items.
        return myDataSet.size
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // The topic line is shown only for a non-empty name. The else branch hides it so a
        // recycled row cannot keep an earlier item's text.
        if (!TextUtils.isEmpty(myDataSet[position].topicName)) {
            holder.v.findViewById<TextView>(R.id.text).show()
            holder.v.findViewById<TextView>(R.id.text).text =
                myDataSet[position].topicName
        } else {
            holder.v.findViewById<TextView>(R.id.text).hide()
        }
        holder.v.findViewById<TextView>(R.id.txt_type).text =
            myDataSet[position].type
        holder.v.findViewById<TextView>(R.id.txt_chapter_name).text =
            "Chp " + myDataSet[position].chapterNo + " : " + myDataSet[position].chapterName
        holder.v.findViewById<TextView>(R.id.txt_subject).text =
            myDataSet[position].courseName
        // Duration is shown only when present and the content type is one of the five timed media
        // or quiz types. So a pdf with a duration still hides it.
        var duration = myDataSet[position].duration
        if (!duration.isNullOrEmpty() && (myDataSet[position].content_type == "mp4" || myDataSet[position].content_type == "mp3" || myDataSet[position].content_type == "audio" || myDataSet[position].content_type == "quiz" || myDataSet[position].content_type == "video")) {
            holder.v.findViewById<TextView>(R.id.txt_duration).show()
            holder.v.findViewById<TextView>(R.id.txt_duration).text =
                AppUtils.convertToTimeNew(myDataSet[position].duration!!)
        } else {
            holder.v.findViewById<TextView>(R.id.txt_duration).hide()
        }

        // The intro panel appears only for video items flagged for it. "Read more" appears when
        // the intro is at least 25 characters, for example 30 characters shows it and 24 hides it.
        if (myDataSet[position].content_type == "mp4" || myDataSet[position].content_type == "video") {
            if (myDataSet[position].isIntroDisplayInTs){
                holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).show()
                holder.v.findViewById<TextView>(R.id.txtVideoInfo).text = myDataSet[position].introText
                if (myDataSet[position].introText.length >= 25) {
                    holder.v.findViewById<TextView>(R.id.txtReadMore).show()
                } else {
                    holder.v.findViewById<TextView>(R.id.txtReadMore).hide()
                }
            }else{
                holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).hide()
            }
        } else {
            holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).hide()
            holder.v.findViewById<TextView>(R.id.txtReadMore).hide()
        }
        // The listener is set whatever the visibility. It reads the item at the position captured
        // when this row was bound.
        holder.v.findViewById<TextView>(R.id.txtReadMore).setOnClickListener {
            DialogUtils.showInfoPopup(it.context, myDataSet[position].introText, myDataSet[position].chapterName!!)
        }

        // placeholder icon for the content type
        var resourceId: Int = 0
        // Matching is exact and case-sensitive, and any unlisted type falls back to the doc icon.
        // The click dispatch below, by contrast, lowercases the type first.
        when (myDataSet[position].content_type) {
            "pdf" -> resourceId = R.drawable.ic_pdf_default
            "png" -> resourceId = R.drawable.ic_image_default
            "swf" -> resourceId = R.drawable.ic_swf_default
            "ppt" -> resourceId = R.drawable.ic_ppt_default
            "txt" -> resourceId = R.drawable.ic_text_default
            "url" -> resourceId = R.drawable.ic_external_link_default
            "mp4" -> resourceId = R.drawable.ic_video_default
            "bmp" -> resourceId = R.drawable.ic_image_default
            "gif" -> resourceId = R.drawable.ic_image_default
            "jpg" -> resourceId = R.drawable.ic_image_default
            "zip" -> resourceId = R.drawable.ic_zip
            "doc" -> resourceId = R.drawable.ic_doc_default
            "html" -> resourceId = R.drawable.ic_html
            "mp3" -> resourceId = R.drawable.ic_audio_default
            "jpeg" -> resourceId = R.drawable.ic_image_default
            "quiz" -> resourceId = R.drawable.ic_qn_paper_default
            "audio" -> resourceId = R.drawable.ic_audio_default
            "image" -> resourceId = R.drawable.ic_image_default
            "video" -> resourceId = R.drawable.ic_video_default
            else -> resourceId = R.drawable.ic_doc_default
        }

        // The placeholder icon is passed as both extra arguments to load. Items without a
        // thumbnail show the icon directly.
        if (!myDataSet[position].thumb.isNullOrEmpty()) {
            holder.v.findViewById<ImageView>(R.id.thumb).load(
                myDataSet[position].thumb,
                resourceId,
                resourceId
            )
        } else {
            holder.v.findViewById<ImageView>(R.id.thumb).setImageResource(
                resourceId
            )
        }
        // The type is lowercased before matching, so "MP4" and "Video" still take the player
        // branch here.
        holder.v.setOnClickListener(when (myDataSet[position].content_type?.lowercase(Locale.getDefault())) {
            "mp4","video" -> View.OnClickListener {

                // The view is logged before the player starts. category_id is converted with toInt
                // and passed as the grade id.
                context?.callApiEventLog(myDataSet[position], "Video")
                context?.requireActivity()?.startActivity(
                    Intent(context?.requireActivity(), LibraryVideoPlayActivity::class.java)
                        .putExtra("gradeId", myDataSet[position].category_id?.toInt())
                        .putExtra("id", myDataSet[position].id)
                        .putExtra("course_id", myDataSet[position].courseId)
                        .putExtra("name", myDataSet[position].name)
                )
            }

            "quiz" -> View.OnClickListener {
                // A non-blank resultId marks a quiz already taken, so the result screen opens
                // instead of a new attempt.
                if (myDataSet[position].resultId != null && !(myDataSet[position].resultId!!.isBlank())
                ) {
                    context?.requireActivity()?.startActivity(
                        Intent(context?.requireActivity(), StudentTestResultActivity::class.java)
                            .putExtra("resultid", myDataSet[position].resultId)
                            .putExtra("categoryId", myDataSet[position].category_id?.toInt())
                            .putExtra("testid", myDataSet[position].id)
                            .putExtra("testname", myDataSet[position].name)
                            .putExtra("courseid", myDataSet[position].courseId)
                            .putExtra("chapterId", myDataSet[position].chapterId)
                            .putExtra(
                                "chapterName",
                                myDataSet[position].chapterName
                            ).putExtra(
                                "subjectName",
                                myDataSet[position].courseName
                            )
                    )
                } else {
                    // This ChapterContent carries the test details into the instruction screen as
                    // the "data" extra.
                    var data = LibraryContents.LibraryChapterData.ChapterContent()
                    data.id = myDataSet[position].id
                    data.name = myDataSet[position].name
                    data.contentType = myDataSet[position].type
                    data.total_question = myDataSet[position].totalQuestion
                    if (myDataSet[position].duration != null && !(myDataSet[position].duration!!.isEmpty())) {
                        // Duration is read as minutes, truncated, then turned into seconds. For
                        // example, "2.5" becomes 2 and then "120".
                        val dur: Int = ParseUtil.parseFloat(myDataSet[position].duration).toInt()
                        data.duration = (dur * 60).toString()
                    } else {
                        // Without a duration, each question is allowed 60 seconds, so 10 questions
                        // give "600". With neither value set, data.duration stays unset.
                        if ((myDataSet[position].totalQuestion ?: 0) != 0) {
                            data.duration = (myDataSet[position].totalQuestion!! * 60).toString()
                        }
                    }
                    // The raw minute string is kept alongside the converted seconds.
                    data.durationInMin = myDataSet[position].duration
                    // The fragment is told about the test first, then starts the instruction
                    // screen itself. Its result comes back to the fragment under request code 150.
                    context?.startTest(myDataSet[position])
                    // "course_id" is put twice. The later put of the item's courseId replaces the
                    // earlier data.courseId value.
                    context?.startActivityForResult(
                        Intent(context?.activity, QPInstructionActivity::class.java)
                            .putExtra("testname", myDataSet[position].name)
                            .putExtra("name", data.name)
                            .putExtra("categoryId", ParseUtil.parseInt(myDataSet[position].category_id))
                            .putExtra("courseName", myDataSet[position].courseName)
                            .putExtra("course_id", data.courseId)
                            .putExtra("chapterName", myDataSet[position].chapterName)
                            .putExtra("chapterId", myDataSet[position].chapterId)
                            .putExtra("data", data)
                            .putExtra("chapterNumber", myDataSet[position].chapterNo)
                            .putExtra("course_id", myDataSet[position].courseId).putExtra("fromSearch", true),
                        150
                    )
                }
            }

            else -> View.OnClickListener {
                // This label names the event log entry. "url" becomes "External Link" and other
                // types are uppercased, so "pdf" logs as "PDF".
                var name = if (myDataSet[position].content_type == "url"){
                    "External Link"
                } else {
                    myDataSet[position].content_type?.uppercase(Locale.getDefault())
                }
                context?.callApiEventLog(myDataSet[position],name!!)

                // Opening the content is left to the fragment, which receives the item id, course
                // id and content type.
                context?.getContentSignedUrl(
                    myDataSet[position].id, myDataSet[position].courseId,
                    myDataSet[position].content_type
                )
            }
        })

        // The favorite button shows only for the exact type "mp4", not for "video" items. An
        // isBookmarked value that parses to 1 selects the filled icon.
        if (myDataSet[position].content_type == "mp4") {
            holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).show()
            holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite)
                .setImageResource(
                    if (ParseUtil.parseInt(myDataSet[position].isBookmarked) == 1)
                        R.drawable.ic_favorite
                    else
                        R.drawable.ic_unfavorite
                )
        } else {
            holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).hide()
        }

        // Add or delete is chosen from bookmarkId, not isBookmarked. An id that parses to 0 means
        // no bookmark exists yet.
        holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                    if (ParseUtil.parseInt(myDataSet[position].bookmarkId) == 0)
                        (view.context as BaseActivity<*, *>).addBookmark(
                            myDataSet[position].courseId!!,
                            myDataSet[position].category_id!!.toInt(),
                            myDataSet[position].topicId!!,
                            myDataSet[position].id!!,
                            object : WebListener {
                                // Only a reply with code 1 changes state. The returned data is
                                // stored as the new bookmarkId so the next tap deletes it, and the
                                // full-list refresh redraws the icon.
                                override fun onCallComplete(data: ResultData?) {
                                    if (data != null && data.code == 1) {
                                        myDataSet[position].isBookmarked = "1"
                                        myDataSet[position].bookmarkId = data.data.toString()
                                        notifyDataSetChanged()
                                    }
                                }
                            })
                    else (view.context as BaseActivity<*, *>).deleteBookmark(
                        myDataSet[position].bookmarkId.toInt(), object : WebListener {
                            override fun onCallComplete(data: ResultData?) {
                                if (data != null && data.code == 1) {
                                    // Resetting bookmarkId to "0" makes the next tap add a
                                    // bookmark again.
                                    myDataSet[position].isBookmarked = "0"
                                    myDataSet[position].bookmarkId = "0"
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    )
                }
            })

    }

    /**
     * The holder keeps only the root view. Child views are found with findViewById on every bind.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
