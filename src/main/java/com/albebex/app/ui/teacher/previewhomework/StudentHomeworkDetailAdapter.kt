/*
 * Renders a student's homework assets as RecyclerView rows, one row per entry of the asset list.
 * Binding reads each asset's type string to pick the title, duration and marks text, the
 * completion tick, the worksheet download and evaluate controls, and a fallback icon. That icon is
 * then either set directly or passed to load along with a remote image address taken from the
 * thumbnail or the asset URL. Taps on worksheet rows, the evaluate button and the download icon
 * are forwarded to StudentHomeworkDetailActivity, so the context given to the adapter must be that
 * activity.
 */
package com.albebex.app.ui.teacher.previewhomework

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.HomeworkData
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.hide
import com.albebex.app.utils.load
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show

/**
 * Assets are read by position at bind time and inside click listeners; context is cast to
 * StudentHomeworkDetailActivity whenever a row control is tapped, so any other context throws
 * ClassCastException on tap.
 */
class StudentHomeworkDetailAdapter(
    var arr: List<HomeworkData.Data.Asset>,
    val context: Context,
    val studentId: Int
) :
    RecyclerView.Adapter<StudentHomeworkDetailAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return arr.size
    }

    /**
     * Child views are looked up with findViewById on every bind; because rows are recycled, most
     * branches set text and visibility explicitly instead of relying on layout defaults.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The chapter number gets a fixed label, so chapterNumber "4" shows "Chapter 4".
        holder.v.findViewById<AppCompatTextView>(R.id.chapterno).text = "Chapter " + arr[position].chapterNumber
        holder.v.findViewById<AppCompatTextView>(R.id.chaptername).text = arr[position].chapterName
        // The tick is visible only when status is exactly "1"; a null, empty or other status makes
        // it INVISIBLE, which keeps its layout space.
        if (!TextUtils.isEmpty(arr[position].status)) {
            if (arr[position].status == "1") {
                holder.v.findViewById<AppCompatImageView>(R.id.iv_completed).visibility = View.VISIBLE
            } else {
                holder.v.findViewById<AppCompatImageView>(R.id.iv_completed).visibility =
                    View.INVISIBLE
            }
        } else {
            holder.v.findViewById<AppCompatImageView>(R.id.iv_completed).visibility = View.INVISIBLE
        }

        // URL assets show a fixed title, put the link itself in the duration slot and clear the
        // marks text.
        if (arr[position].type == "url") {
            holder.v.findViewById<AppCompatTextView>(R.id.title).text = "External Link"
            holder.v.findViewById<AppCompatTextView>(R.id.duration).text = arr[position].url
            holder.v.findViewById<AppCompatTextView>(R.id.duration).visibility = View.VISIBLE
            holder.v.findViewById<AppCompatTextView>(R.id.obtainMark).text = ""
        } else {
            // Video titles are prefixed with the chapter number, so chapterNumber "3" and name
            // "Intro" give "3.Intro"; other types show the name alone.
            if (arr[position].type == "mp4" || arr[position].type == "video") {
                holder.v.findViewById<AppCompatTextView>(R.id.title).text =
                    arr[position].chapterNumber + "." + arr[position].name
            } else {
                holder.v.findViewById<AppCompatTextView>(R.id.title).text = arr[position].name
            }
            // Only mp4 and quiz assets show a converted duration; if the conversion throws, the
            // field is blanked rather than failing the whole bind.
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

            try {
                // Quiz rows show score over total, and a null obtainMarks counts as "0", so marks
                // "10" with no score shows "0/10 Marks".
                if (arr[position].type == "quiz") {
                    holder.v.findViewById<AppCompatTextView>(R.id.obtainMark).text =
                        (arr[position].obtainMarks ?: "0") + "/" + arr[position].marks + " Marks"
                } else {
                    holder.v.findViewById<AppCompatTextView>(R.id.obtainMark).text = ""
                }
            } catch (e: Exception) {
                holder.v.findViewById<AppCompatTextView>(R.id.obtainMark).text = ""
            }
            // External assets hide the duration while keeping its space; this visibility rule
            // applies only to non-URL rows, since URL rows always show it.
            if (arr[position].isExternal) {
                holder.v.findViewById<AppCompatTextView>(R.id.duration).visibility = View.INVISIBLE
            } else {
                holder.v.findViewById<AppCompatTextView>(R.id.duration).visibility = View.VISIBLE
            }
        }

        // Worksheet rows show the download icon and an evaluate button driven by
        // evaluation_status: "0" hides it, "1" offers "Evaluate", and "3" shows "Evaluated".
        if (arr[position].type == "worksheet") {

            if (arr[position].evaluation_status == "0") {
                hide(holder.v.findViewById<AppCompatButton>(R.id.btnEvaluate))
            } else if (arr[position].evaluation_status == "1") {
                show(holder.v.findViewById<AppCompatButton>(R.id.btnEvaluate))
                holder.v.findViewById<AppCompatButton>(R.id.btnEvaluate).text = "Evaluate"
            } else if (arr[position].evaluation_status == "3") {
                show(holder.v.findViewById<AppCompatButton>(R.id.btnEvaluate))
                holder.v.findViewById<AppCompatButton>(R.id.btnEvaluate).text = "Evaluated"
            }

            show(holder.v.findViewById<ImageView>(R.id.iv_download))

        } else {
            // Every non-worksheet row hides both worksheet controls.
            hide(holder.v.findViewById<ImageView>(R.id.iv_download))
            hide(holder.v.findViewById<AppCompatButton>(R.id.btnEvaluate))
        }
        // Tapping a worksheet row hands its question paper id, current status and asset id to the
        // activity; taps on rows of other types do nothing.
        holder.v.setOnSafeClickListener {
            if (arr[position].type == "worksheet") {
                (context as StudentHomeworkDetailActivity).evaluateWorksheet(
                    arr[position].questionPaperId,
                    arr[position].evaluation_status, arr[position].assetId, true
                )
            }
        }

        // The button acts only while the status is "1", so tapping an "Evaluated" button does
        // nothing.
        holder.v.findViewById<AppCompatButton>(R.id.btnEvaluate).setOnSafeClickListener {
            if (arr[position].evaluation_status == "1") {
                (context as StudentHomeworkDetailActivity).evaluateWorksheet(
                    arr[position].questionPaperId,
                    arr[position].evaluation_status, arr[position].assetId, isEvaluate = true
                )
            }
        }

        // Download asks the activity for the worksheet URL by question paper id; the listener is
        // attached for every type, but the icon is shown only for worksheets.
        holder.v.findViewById<ImageView>(R.id.iv_download).setOnClickListener {
            (context as StudentHomeworkDetailActivity).getWorksheetUrl(
                arr[position].questionPaperId
            )
        }


        // Fallback icon chosen from the type; doc, docx and any unmatched type keep this default.
        var imgthumb = R.drawable.ic_doc_default

        // The type is matched exactly, so a value such as "PDF" falls through to the else branch
        // and keeps the default unless it is "file".
        when (arr[position].type) {
            "zip" -> imgthumb =
                R.drawable.ic_zip
            "pdf" -> imgthumb =
                R.drawable.ic_pdf_default
            "html" -> imgthumb =
                R.drawable.ic_html
            "worksheet" -> imgthumb =
                R.drawable.ic_worksheet_thumb
            "ppt" -> imgthumb =
                R.drawable.ic_ppt_default
            "doc" -> {}
            "docx" -> {}
            "txt" -> imgthumb =
                R.drawable.ic_text_default
            "video" -> imgthumb =
                R.drawable.ic_video_default

            "gif", "jpg", "jpeg", "png", "bmp", "image" -> imgthumb =
                R.drawable.ic_image_default
            "mp3", "audio" -> imgthumb =
                R.drawable.ic_audio_default
            "quiz" -> imgthumb =
                R.drawable.ic_qn_paper_default
            "mp4" -> imgthumb =
                R.drawable.ic_video_default

            "url" -> { imgthumb =
                R.drawable.ic_external_link_default
            }
            "swf" -> imgthumb =
                R.drawable.ic_swf_default
            else -> {
                // Assets of type "file" are classified by the suffix of their name; endsWith with
                // ignoreCase false is case-sensitive, so "clip.MP4" matches none of these and
                // keeps the default icon.
                if ((arr[position].type
                        .equals(
                            "file"
                        ))
                            && arr[position].name.endsWith(
                        ".mp4", false
                    )
                ) {
                    // The .doc test below leaves the default in place, the same as the doc and
                    // docx types above.
                    imgthumb =
                        R.drawable.ic_video_default
                } else if ((arr[position].type
                        .equals(
                            "file"
                        ))
                            && arr[position].name.endsWith(
                        ".mp3", false
                    )
                ) {
                    imgthumb =
                        R.drawable.ic_audio_default
                } else if ((arr[position].type
                        .equals(
                            "file"
                        ))
                            && arr[position].name.endsWith(
                        ".pdf", false
                    )
                ) {
                    imgthumb =
                        R.drawable.ic_pdf_default
                } else if ((arr[position].type
                        .equals(
                            "file"
                        ))
                            && arr[position].name.endsWith(
                        ".ppt", false
                    )
                ) {
                    imgthumb =
                        R.drawable.ic_ppt_default
                } else if ((arr[position].type
                        .equals(
                            "file"
                        ))
                            && arr[position].name.endsWith(
                        ".doc", false
                    )
                ) {
                } else if ((arr[position].type
                        .equals(
                            "file"
                        ))
                            && arr[position].name.endsWith(
                        ".zip", false
                    )
                ) {
                    imgthumb =
                        R.drawable.ic_zip

                } else if ((arr[position].type
                        .equals(
                            "file"
                        ))
                            && arr[position].name.endsWith(
                        ".html", false
                    )
                ) {
                    imgthumb =
                        R.drawable.ic_html
                } else if ((arr[position].type
                        .equals(
                            "file"
                        ))
                            && arr[position].name.endsWith(
                        ".txt", false
                    )
                ) {
                    imgthumb =
                        R.drawable.ic_text_default
                } else if ((arr[position].type
                        .equals(
                            "file"
                        ))
                            && arr[position].name.endsWith(
                        ".swf", false
                    )
                ) {
                    imgthumb =
                        R.drawable.ic_swf_default
                } else if ((arr[position].type
                        .equals(
                            "file"
                        ))
                            && (arr[position].name.endsWith(
                        ".jpeg", false
                    )
                            || arr[position].name.endsWith(".jpg", false)
                            || arr[position].name.endsWith(
                        ".png", false
                    )
                            || arr[position].name.endsWith(".bmp", false)
                            || arr[position].name.endsWith(
                        ".gif", false
                    ))
                ) {
                    imgthumb =
                        R.drawable.ic_image_default
                }
            }
        }

        // With a non-empty thumb, an image is loaded remotely and the type icon is given for both
        // drawable arguments of load; with no thumb, the icon is set directly.
        if (!arr[position].thumb.isNullOrEmpty()) {

            if (arr[position].isExternal) {
                // Extensions and type names that mark an external asset as a picture whose URL can
                // itself be shown.
                val imgExt = arrayOf("jpg", "jpeg", "png", "bmp", "gif", "image")
                // For external files, the extension of the URL decides: "photos/cat.png" yields
                // "png", which is in imgExt, so the asset URL is loaded instead of the thumb.
                if (arr[position].type == "file" && !arr[position].url.isNullOrEmpty() && imgExt.contains(
                        MimeTypeMap.getFileExtensionFromUrl(arr[position].url)
                    )
                )
                    holder.v.findViewById<AppCompatImageView>(R.id.thumb)
                        .load(arr[position].url, imgthumb, imgthumb)
                else
                    if (!arr[position].url.isNullOrEmpty() && imgExt.contains(
                            arr[position].type
                        )
                    )
                        // External assets whose type is itself an image name, such as "jpg", also
                        // load the URL; every other external asset loads its thumb.
                        holder.v.findViewById<AppCompatImageView>(R.id.thumb)
                            .load(arr[position].url, imgthumb, imgthumb)
                    else
                        holder.v.findViewById<AppCompatImageView>(R.id.thumb)
                            .load(arr[position].thumb, imgthumb, imgthumb)
            } else {
                // Non-external assets always load their thumb.
                holder.v.findViewById<AppCompatImageView>(R.id.thumb)
                    .load(arr[position].thumb, imgthumb, imgthumb)
            }
        } else {
            // Without a thumbnail the row shows only the type icon chosen above.
            holder.v.findViewById<AppCompatImageView>(R.id.thumb).setImageResource(imgthumb)
        }


    }

    /**
     * Rows are inflated without attaching to the parent, because RecyclerView adds them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.student_homework_preview_item, parent, false)
        return MyViewHolder(itemView)
    }


    /**
     * The holder keeps only the root view; its children are looked up again on every bind.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
