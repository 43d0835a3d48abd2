/*
 * Shows a list of homework assets as RecyclerView rows, each inflated from
 * student_take_homework_item and filled with chapter, title, duration, thumbnail, completion mark,
 * intro text and a bookmark button. Row taps and worksheet-button taps go back to the hosting
 * TakeHomeWorkActivity as a position index. Bookmark taps call addBookmark or deleteBookmark on
 * the row's BaseActivity context. When the reply has code 1, the asset's isBookmarked and
 * bookmarkId fields are changed in place and every row is redrawn. Child views are found with
 * findViewById on each bind rather than kept in the holder.
 */
package com.albebex.app.ui.student.takehomework

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.HomeworkData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.hide
import com.albebex.app.utils.invisible
import com.albebex.app.utils.load
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show

/**
 * The adapter holds arr by reference, and the bookmark callbacks write into its items. When
 * missedTask is true, a row tap sends -1 to itemClick instead of the row position.
 */
class StudentHomeworkAdapter(
    var activity: TakeHomeWorkActivity,
    var arr: List<HomeworkData.Data.Asset>,
    private var missedTask: Boolean
) : RecyclerView.Adapter<StudentHomeworkAdapter.MyViewHolder>() {

    /**
     * Because rows are recycled, each visual state is set both ways (show and hide, visible and
     * invisible). The click listeners capture the position that was current when the row was
     * bound.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.v.findViewById<AppCompatTextView>(R.id.chapterno).text =
            "Chapter ${arr[position].chapterNumber}"
        holder.v.findViewById<AppCompatTextView>(R.id.chaptername).text =
            arr[position].chapterName
        // A status of "1" alone is enough to show the completed icon.
        val flag = arr[position].status == "1"


        // The completed icon is hidden only when status is not "1" and evaluation_status is
        // neither "1" nor "3". For example, status "0" with evaluation_status "3" still shows the
        // icon.
        if (!flag && arr[position].evaluation_status != "1" && arr[position].evaluation_status != "3") {
            holder.v.findViewById<AppCompatImageView>(R.id.iv_completed).visibility =
                View.INVISIBLE
        } else {
            holder.v.findViewById<AppCompatImageView>(R.id.iv_completed).visibility =
                View.VISIBLE
        }

        // Link assets put the URL itself in the duration field and skip the title prefix, the
        // duration formatting and the external check below.
        if (arr[position].type == "url") {
            holder.v.findViewById<AppCompatTextView>(R.id.title).text = "External Link"
            holder.v.findViewById<AppCompatTextView>(R.id.duration).text = arr[position].url
        } else {
            // Video titles get the chapter number in front, so chapter 3 named "Intro" shows as
            // "3.Intro".
            holder.v.findViewById<AppCompatTextView>(R.id.title).text =
                if (arr[position].type == "mp4" || arr[position].type == "video") {
                    "${arr[position].chapterNumber}.${arr[position].name}"
                } else {
                    arr[position].name
                }


            // Only mp4 and quiz show a duration, so "video" gets an empty one. If convertToTimeNew
            // throws on the stored value, the field is cleared instead of failing the bind.
            try {
                if (arr[position].type == "mp4" || arr[position].type == "quiz") {
                    holder.v.findViewById<AppCompatTextView>(R.id.duration).text =
                        AppUtils.convertToTimeNew(arr[position].duration)
                } else {
                    holder.v.findViewById<AppCompatTextView>(R.id.duration).text = ""
                }
            } catch (e: Exception) {
                holder.v.findViewById<AppCompatTextView>(R.id.duration).text = ""
            }
            // External assets use invisible rather than hide for the duration, so the row keeps
            // its layout space.
            if (arr[position].isExternal) {
                holder.v.findViewById<AppCompatTextView>(R.id.duration).invisible()
            } else {
                holder.v.findViewById<AppCompatTextView>(R.id.duration).show()
            }
        }
        if (arr[position].type == "worksheet") {
            holder.v.findViewById<AppCompatImageView>(R.id.btnDownloadWorksheet).show()
        } else {
            holder.v.findViewById<AppCompatImageView>(R.id.btnDownloadWorksheet).hide()
        }
        // The listener is attached to every row, but the button is only visible for worksheet
        // assets.
        holder.v.findViewById<AppCompatImageView>(R.id.btnDownloadWorksheet).setOnClickListener {
            activity.clickUploadedWorksheet(position)
        }
        // This icon is both the thumbnail when there is no thumb URL and the placeholder and error
        // image while one loads.
        val fallbackDrawable: Int = when (arr[position].type) {
            "mp4" -> R.drawable.ic_video_default
            "video" -> R.drawable.ic_video_default
            "pdf" -> R.drawable.ic_pdf_default
            "txt" -> R.drawable.ic_text_default
            "doc", "docx" -> R.drawable.ic_doc_default
            "ppt" -> R.drawable.ic_ppt_default
            "zip" -> R.drawable.ic_zip
            "swf" -> R.drawable.ic_swf_default
            "bmp", "gif", "jpg", "png", "jpeg", "image" -> R.drawable.ic_image_default
            "mp3", "audio" -> R.drawable.ic_audio_default
            "quiz" -> R.drawable.ic_qn_paper_default
            "worksheet" -> R.drawable.ic_worksheet_thumb
            "url" -> R.drawable.ic_external_link_default
            "html" -> R.drawable.ic_html
            // Otherwise the icon is picked from the file name's extension
            else -> if (!arr[position].name.endsWith(
                    ".mp4"
                )
            ) {
                // The name checks are case-sensitive and run in order. "notes.PDF" and "a.docx"
                // both match none of them and end on the doc icon, as does any unknown extension.
                if (arr[position].name.endsWith(
                        ".mp3"
                    )
                ) {
                    R.drawable.ic_audio_default
                } else if (arr[position].name.endsWith(
                        ".pdf"
                    )
                ) {
                    R.drawable.ic_pdf_default
                } else if (arr[position].name.endsWith(
                        ".ppt"
                    )
                ) {
                    R.drawable.ic_ppt_default
                } else if (arr[position].name.endsWith(
                        ".doc"
                    )
                ) {
                    R.drawable.ic_doc_default
                } else if (arr[position].name.endsWith(
                        ".zip"
                    )
                ) {
                    R.drawable.ic_zip
                } else if (arr[position].name.endsWith(
                        ".html"
                    )
                ) {
                    R.drawable.ic_html
                } else if (arr[position].name.endsWith(
                        ".txt"
                    )
                ) {
                    R.drawable.ic_text_default
                } else if (arr[position].name.endsWith(
                        ".swf"
                    )
                ) {
                    R.drawable.ic_swf_default
                } else if ((arr[position].name.endsWith(".jpeg") || arr[position].name.endsWith(
                        ".jpg"
                    ) || arr[position].name.endsWith(".png") || arr[position].name.endsWith(
                        ".bmp"
                    ) || arr[position].name.endsWith(".gif"))
                ) {
                    R.drawable.ic_image_default
                } else {
                    R.drawable.ic_doc_default
                }
            } else {
                R.drawable.ic_video_default
            }
        }


        if (!arr[position].thumb.isNullOrEmpty()) {

            // For external assets, the asset's own URL is shown when it points at an image.
            // Otherwise the thumb URL is used.
            val urlThumb =
                if (arr[position].isExternal) {
                    val images =
                        arrayOf("jpg","jpeg","png","bmp","gif","image")

                    // For a "file" asset, the extension comes from
                    // MimeTypeMap.getFileExtensionFromUrl, so a URL ending "/a.png" yields "png"
                    // and the URL itself becomes the thumbnail.
                    if (arr[position].type == "file" && !arr[position].url.isNullOrEmpty()
                            && images.contains(MimeTypeMap.getFileExtensionFromUrl(arr[position].url))
                    ) {
                        arr[position].url
                    } else if (!arr[position].url.isNullOrEmpty()
                            && images.contains(arr[position].type)
                    ) {
                        arr[position].url
                    } else {
                        arr[position].thumb
                    }
                } else {
                    arr[position].thumb
                }

            holder.v.findViewById<AppCompatImageView>(R.id.thumb)
                .load(url = urlThumb, drawable = fallbackDrawable, error = fallbackDrawable)
        } else {
            holder.v.findViewById<AppCompatImageView>(R.id.thumb).setImageResource(fallbackDrawable)
        }
        if (arr[position].isIntroDisplayInTs) {
            holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).show()
            holder.v.findViewById<TextView>(R.id.txtVideoInfo).text = arr[position].introText
            // "Read more" appears only when the intro has 25 or more characters. A 24-character
            // intro shows in full with no link.
            if (arr[position].introText.length >= 25) {
                holder.v.findViewById<TextView>(R.id.txtReadMore).show()
            } else {
                holder.v.findViewById<TextView>(R.id.txtReadMore).hide()
            }
        } else {
            holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).hide()
        }
        // The popup shows the full intro with the chapter name as its title. The listener is set
        // even when the intro block is hidden.
        holder.v.findViewById<TextView>(R.id.txtReadMore).setOnClickListener { view ->
            DialogUtils.showInfoPopup(
                view.context,
                arr[position].introText,
                arr[position].chapterName
            )
        }

        holder.v.setOnSafeClickListener {
            activity.itemClick(if (missedTask) -1 else position)
        }

        // The favorite button appears only for mp4 assets while PrefUtils reports online.
        // isBookmarked parses to 1 for the filled heart.
        if (arr[position].type == "mp4" && !PrefUtils.isOffline()) {
            holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).show()
            holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite)
                .setImageResource(
                    if (ParseUtil.parseInt(arr[position].isBookmarked) == 1)
                        R.drawable.ic_favorite else R.drawable.ic_unfavorite
                )
        } else {
            holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).hide()
        }
        holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite)
            .setOnClickListener {

                // A bookmarkId that parses to 0 means the asset is not bookmarked, so the tap adds
                // one; any other value deletes that id. course_id, categoryId and
                // courseChapterMasterId must be numeric strings, or Kotlin's toInt throws.
                if (ParseUtil.parseInt(arr[position].bookmarkId) == 0) {
                    (it.context as BaseActivity<*, *>).addBookmark(
                        activity.assetData.course_id.toInt(),
                        activity.assetData.categoryId.toInt(),
                        arr[position].courseChapterMasterId.toInt(),
                        arr[position].assetId,
                        object : WebListener {
                            override fun onCallComplete(data: ResultData?) {
                                // The list changes only on a reply with code 1. The returned data,
                                // turned into a string, becomes the new bookmarkId used by a later
                                // delete.
                                if (data != null && data.code == 1) {
                                    arr[position].isBookmarked = "1"
                                    arr[position].bookmarkId = data.data.toString()
                                    // The whole list is redrawn so the heart icon on this row
                                    // matches the updated fields.
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    )
                } else {
                    (it.context as BaseActivity<*, *>).deleteBookmark(
                        arr[position].bookmarkId.toInt(), object : WebListener {
                            override fun onCallComplete(data: ResultData?) {
                                if (data != null && data.code == 1) {
                                    arr[position].isBookmarked = "0"
                                    // Resetting bookmarkId to "0" makes the next tap on this row
                                    // add a bookmark again.
                                    arr[position].bookmarkId = "0"
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    )
                }


            }
    }

    override fun getItemCount(): Int {
        // The count always follows arr's current size, with one row per asset.
        return arr.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.student_take_homework_item, parent, false)
        return MyViewHolder(v)
    }

    /**
     * The holder only keeps the row's root view, and every child lookup happens during bind.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(
        v
    )
}
