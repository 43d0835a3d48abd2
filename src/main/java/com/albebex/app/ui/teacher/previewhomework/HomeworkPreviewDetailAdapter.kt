/*
 * Binds each homework content item to a row and opens that item when the row is tapped. The row
 * shows the chapter label, the item name, an optional duration, an optional intro panel and a
 * thumbnail. The thumbnail is a remote image or a placeholder chosen from the item's type. On tap,
 * the item's type decides what happens: the host activity plays it, fetches a signed URL, opens a
 * browser, launches another screen or opens a PDF file. The host activity is shared by every row
 * for event logging and navigation. The adapter reads the list by position and never changes it.
 */
package com.albebex.app.ui.teacher.previewhomework

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.HomeWorkPreview
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.ui.ar.activity.ARActivityAct
import com.albebex.app.ui.student.takehomework.StudentWorksheetActivity
import com.albebex.app.ui.teacher.reviewwork.ReviewTestResultActivity
import com.albebex.app.ui.video.LibraryVideoPlayActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.OpenFileUtil
import com.albebex.app.utils.hide
import com.albebex.app.utils.load
import com.albebex.app.utils.show
import java.io.Serializable
import java.util.Locale

/**
 * The activity is the host for every click action: event logging, signed-URL requests, the browser
 * and startActivity. courseId is parsed with toInt on each tap that uses it, so a non-numeric
 * value throws at click time, not at construction. homeworkid is passed on to the quiz and
 * worksheet screens.
 */
class HomeworkPreviewDetailAdapter(
    var activity: HomeworkPreviewDetailActivity,
    var arr: List<HomeWorkPreview.Data.Contents>,
    var courseId: String,
    val homeworkid: Int,
    var reviewWork: ReviewWorkResponse.Data?
) :
    RecyclerView.Adapter<HomeworkPreviewDetailAdapter.MyViewHolder>() {

    /**
     * The holder keeps only the root view, so every bind looks up its child views again with
     * findViewById.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val adapterLayout =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.homework_preview_item, parent, false)
        return MyViewHolder(adapterLayout)
    }

    /**
     * The item count follows the list passed in, so replacing arr needs a notify call before rows
     * reflect it.
     */
    override fun getItemCount() = arr.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // For example, chapterNumber 3 gives "Chapter 3".
        holder.v.findViewById<AppCompatTextView>(R.id.chapterNumber).text =
            "Chapter ${arr[position].chapterNumber}"
        holder.v.findViewById<AppCompatTextView>(R.id.chapterName).text =
            arr[position].chapterName

        // Every branch sets the visibility explicitly, because a recycled row would otherwise keep
        // the state of the item it showed before. Duration appears only when it is non-null and
        // the type is mp4, quiz or audio, so a "video" item with a duration still hides it.
        if (arr[position].duration != null && ( arr[position].type == "mp4" ||  arr[position].type == "quiz" || arr[position].type == "audio")) {
            holder.v.findViewById<AppCompatTextView>(R.id.txtduration).visibility =
                View.VISIBLE
            holder.v.findViewById<AppCompatTextView>(R.id.txtduration).text =
                AppUtils.convertToTimeNew(arr[position].duration)
        } else {
            holder.v.findViewById<AppCompatTextView>(R.id.txtduration).visibility =
                View.GONE
        }

        // This runs after the duration check above: external items hide the duration, and
        // non-external items show it only when that check passes.
        if (arr[position].isExternal) {
            holder.v.findViewById<AppCompatTextView>(R.id.txtduration).visibility =
                View.GONE
        } else if (arr[position].duration != null && ( arr[position].type == "mp4" ||  arr[position].type == "quiz" || arr[position].type == "audio")) {
            holder.v.findViewById<AppCompatTextView>(R.id.txtduration).visibility =
                View.VISIBLE
        }

        // Link items show their URL and the fixed title "External Link". All other items hide the
        // link view. The mp4 and video types prefix the chapter number, so chapter 2 with name
        // Intro shows "2.Intro".
        if (arr[position].type == "url") {
            show( holder.v.findViewById(R.id.externalLink))
            holder.v.findViewById<AppCompatTextView>(R.id.externalLink).text =
                arr[position].url
            holder.v.findViewById<AppCompatTextView>(R.id.videoName).text =
                "External Link"
        } else {
            hide( holder.v.findViewById(R.id.externalLink))
            if (arr[position].type == "mp4" || arr[position].type == "video") {
                holder.v.findViewById<AppCompatTextView>(R.id.videoName).text =
                    arr[position].chapterNumber.toString() + "." + arr[position].name
            } else {
                holder.v.findViewById<AppCompatTextView>(R.id.videoName).text =
                    arr[position].name
            }
        }


        // The intro panel is only shown for video types. For other types this bind hides it.
        if (arr[position].type == "mp4" || arr[position].type == "video") {
            if (arr[position].isIntroDisplayInTs) {
                show( holder.v.findViewById(R.id.lnrVideoInfo))
                holder.v.findViewById<TextView>(R.id.txtVideoInfo).text =
                    arr[position].introText
                // The Read more control appears only for intro text of 25 characters or more, so a
                // 24-character intro shows without it.
                if (arr[position].introText.length >= 25) {
                    show( holder.v.findViewById(R.id.txtReadMore))
                } else {
                    hide( holder.v.findViewById(R.id.txtReadMore))
                }
            } else {
                hide( holder.v.findViewById(R.id.lnrVideoInfo))
            }
        } else {
            hide( holder.v.findViewById(R.id.lnrVideoInfo))
        }
        // The listener is set on every bind, even when the intro panel is hidden. It shows the
        // intro text with the chapter name as the popup title, read at the position this bind
        // received.
        holder.v.findViewById<TextView>(R.id.txtReadMore).setOnClickListener {
            DialogUtils.showInfoPopup(
                it.context,
                arr[position].introText,
                arr[position].chapterName
            )
        }

        // The placeholder is picked by an exact, case-sensitive match on type. Any type not
        // listed, such as "file", falls to the document icon unless the item is external with type
        // "file". In that case the file name suffix decides the icon.
        var defaultThumbnail =
            when (arr[position].type) {
                "bmp", "gif", "png", "jpg", "image", "jpeg" -> R.drawable.ic_image_default
                "url" -> R.drawable.ic_external_link_default
                "html" -> R.drawable.ic_html
                "swf" -> R.drawable.ic_swf_default
                "txt" -> R.drawable.ic_text_default
                "ppt" -> R.drawable.ic_ppt_default
                "pdf" -> R.drawable.ic_pdf_default
                "doc", "docx" -> R.drawable.ic_doc_default
                "zip" -> R.drawable.ic_zip
                "mp4", "video" -> R.drawable.ic_video_default
                "mp3", "audio" -> R.drawable.ic_audio_default
                "quiz" -> R.drawable.ic_qn_paper_default
                "worksheet" -> R.drawable.ic_worksheet_thumb
                else -> if (arr[position].isExternal && (arr[position].type == "file")) {
                    // The suffixes are tried in order and the first match wins. The checks are
                    // case-sensitive, so "notes.PDF" gets no PDF icon and falls to the document
                    // icon, as does "report.docx".
                    if (arr[position].name.endsWith(".mp4")) {
                        R.drawable.ic_video_default
                    } else if (arr[position].name.endsWith(".mp3")) {
                        R.drawable.ic_audio_default
                    } else if (arr[position].name.endsWith(".pdf")) {
                        R.drawable.ic_pdf_default
                    } else if ( arr[position].name.endsWith(".ppt")) {
                        R.drawable.ic_ppt_default
                    } else if (arr[position].name.endsWith(".doc")) {
                        R.drawable.ic_doc_default
                    } else if (arr[position].name.endsWith(".zip")) {
                        R.drawable.ic_zip
                    } else if (arr[position].name.endsWith(".html")) {
                        R.drawable.ic_html
                    } else if (arr[position].name.endsWith(".txt")) {
                        R.drawable.ic_text_default
                    } else if (arr[position].name.endsWith(".swf")) {
                        R.drawable.ic_swf_default
                    } else if (arr[position].name.endsWith(".jpeg") || arr[position].name.endsWith(".jpg") || arr[position].name.endsWith(
                            ".png"
                        ) || arr[position].name.endsWith(".bmp") || arr[position].name.endsWith(".gif")) {
                        R.drawable.ic_image_default
                    } else {
                        R.drawable.ic_doc_default
                    }
                } else {
                    R.drawable.ic_doc_default
                }

            }

        // A null or empty thumb always uses the placeholder, even for an external image. The
        // item's own url is only considered when a thumb is present.
        if (arr[position].thumb.isNullOrEmpty().not()) {
            if (arr[position].isExternal) {
                val listFile =
                    arrayOf(
                        "jpg",
                        "jpeg",
                        "png",
                        "bmp",
                        "gif",
                        "image"
                    )
                // An external item shows its url as the image in two cases. The first is type
                // "file" with an image extension taken from the url, for example a url ending in
                // photo.png gives png. The second is a type that is itself in listFile.
                val url = arr[position].url
                if (arr[position].type == "file" && url.isNullOrEmpty()
                        .not() && listFile.contains(
                        MimeTypeMap.getFileExtensionFromUrl(
                            arr[position].url
                        )
                    )
                ) {
                    // The placeholder is passed as both trailing arguments of load, the same on
                    // every path.
                    load(
                        holder.v.findViewById(R.id.thumb),
                        arr[position].url,
                        defaultThumbnail,
                        defaultThumbnail
                    )
                } else if (url.isNullOrEmpty()
                        .not() && listFile.contains(arr[position].type)
                ) {
                    load(
                        holder.v.findViewById(R.id.thumb),
                        arr[position].url,
                        defaultThumbnail,
                        defaultThumbnail
                    )
                } else {
                    // Any other external item falls back to the thumb string.
                    load(
                        holder.v.findViewById(R.id.thumb),
                        "${arr[position].thumb}",
                        defaultThumbnail,
                        defaultThumbnail
                    )
                }

            } else {
                load(
                    holder.v.findViewById(R.id.thumb),
                    "${arr[position].thumb}",
                    defaultThumbnail,
                    defaultThumbnail
                )
            }
        } else {
            // Setting the resource directly also replaces an image left in a recycled row.
            holder.v.findViewById<AppCompatImageView>(R.id.thumb)
                .setImageResource(defaultThumbnail)
        }

        // The click handler matches the type case-sensitively. The bind code checks for lowercase
        // "video", but this branch matches "Video", so a lowercase "video" item goes to the else
        // branch.
        holder.v.setOnClickListener({

            when (arr[position].type) {
                "mp4", "Video" -> {
                    // The event is logged before any navigation. External videos are resolved
                    // through getContentSignedUrl with the last flag false. Internal videos open
                    // the player directly with the asset id.
                    activity.callApiEventLog(arr[position], "Video")
                    if (arr[position].isExternal) {
                        activity.getContentSignedUrl(
                            arr[position].assetId,
                            courseId.toInt(),
                            arr[position].url,
                            arr[position].name,
                            arr[position].isExternal, false
                        )
                    } else {
                        // gradeId is read as a string from the host's intent and parsed to Int,
                        // with 0 when the extra is absent. A present but null or non-numeric value
                        // throws.
                        activity.startActivity(
                            Intent(activity, LibraryVideoPlayActivity::class.java).putExtra(
                                "id",
                                arr[position].assetId
                            ).putExtra(
                                "gradeId",
                                if (activity.intent.hasExtra("gradeId")) activity.intent.getStringExtra(
                                    "gradeId"
                                )!!.toInt() else 0
                            )
                                .putExtra("course_id", "${courseId}".toInt())
                                .putExtra("name", arr[position].name)
                        )

                    }
                }
                "pdf" -> {
                    activity.callApiEventLog(arr[position], "PDF")

                    // This is the only call site that passes true as the last argument of
                    // getContentSignedUrl.
                    activity.getContentSignedUrl(
                        arr[position].assetId,
                        courseId.toInt(),
                        arr[position].url,
                        arr[position].name,
                        arr[position].isExternal, true
                    )
                }
                "url" -> {
                    activity.callApiEventLog(
                        arr[position],
                        "External Link"
                    )
                    // Only external link items do anything after logging. A non-external "url"
                    // item is logged, and nothing opens.
                    if (arr[position].isExternal) {
                        if (arr[position].type == "url") {
                            activity.openInBrowser(arr[position].url)
                        } else {
                            activity.openExteranalLink(arr[position].url)
                        }
                    }
                }
                "html" -> {
                    activity.callApiEventLog(
                        arr[position],
                        "HTML"
                    )
                    // The type check repeats the branch condition, so it always holds here.
                    if (arr[position].type == "html") {
                        // newIntent starts the activity itself.
                        ARActivityAct.newIntent(
                            activity,
                            arr[position].url,
                            arr[position].name,
                            2,
                            false
                        )
                    }
                }
                "quiz" -> {
                    // Quiz items are not event-logged, unlike the other branches. The whole item
                    // goes to the review screen under "data", together with the asset id, the
                    // course id and the homework id.
                    activity.startActivity(
                        Intent(activity, ReviewTestResultActivity::class.java).putExtra(
                            "data",
                            arr[position] as Serializable
                        ).putExtra("assetId", arr[position].assetId)
                            .putExtra("course_id", "${courseId}".toInt()).putExtra("homeworkid", homeworkid)
                    )
                }
                "worksheet" -> {
                    // Both ids are sent as strings through string templates. For example,
                    // homeworkid 42 becomes "42".
                    activity.callApiEventLog(arr[position], "WORKSHEET")
                    activity.startActivity(
                        Intent(
                            activity,
                            StudentWorksheetActivity::class.java
                        ).putExtra(
                            "paper_id",
                            "${arr[position].questionPaperId}"
                        ).putExtra("workId", "${homeworkid}")
                    )
                }
                else -> {
                    // The logged label is the type upper-cased with the default locale, for
                    // example "docx" becomes "DOCX".
                    activity.callApiEventLog(
                        arr[position],
                        arr[position].type.uppercase(Locale.getDefault())
                    )
                    // Type "pdf" is already handled above, so in practice this path serves
                    // external "file" items. One of these opens directly as a PDF only when its
                    // url is non-blank and ends with ".pdf"; every other case asks the activity
                    // for a signed URL.
                    if (arr[position].isExternal && ( arr[position].type == "file" || arr[position].type == "pdf")) {
                        if (!arr[position].url.isNullOrBlank() && arr[position].url.endsWith(
                                ".pdf"
                            )
                        ) {
                            OpenFileUtil.openPdfFile(
                                activity,
                                arr[position].url,
                                arr[position].name,
                                arr[position].assetId,
                                if (activity.intent.hasExtra("gradeId")) activity.intent.getStringExtra(
                                    "gradeId"
                                )!!.toInt() else 0
                            )
                        } else {
                            activity.getContentSignedUrl(
                                arr[position].assetId,
                                courseId.toInt(),
                                arr[position].url,
                                arr[position].name,
                                arr[position].isExternal, false
                            )
                        }

                    } else {
                        // Non-external items of unlisted types, such as audio or images, all go
                        // through the signed-URL request with the last flag false.
                        activity.getContentSignedUrl(
                            arr[position].assetId,
                            courseId.toInt(),
                            arr[position].url,
                            arr[position].name,
                            arr[position].isExternal, false
                        )
                    }
                }
            }
        })
    }

}
