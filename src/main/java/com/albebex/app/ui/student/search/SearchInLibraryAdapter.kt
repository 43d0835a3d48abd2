/*
 * Fills each row of a RecyclerView list with one library search result and decides what a tap on
 * that row does. Everything shown comes from the mutable list `arr`: onCreateViewHolder inflates
 * item_search_in_lib, and onBindViewHolder sets the texts, duration, intro panel, thumbnail and
 * favorite button, then attaches a click listener chosen by content_type. Opening content, event
 * logging, signed URL requests and tests are handed to the owning SearchInLibraryFragment.
 * Bookmarks are handed to the hosting BaseActivity. Bookmark callbacks write the new state back
 * into the list item and call notifyDataSetChanged, so the row is redrawn from the updated data.
 */
package com.albebex.app.ui.student.search

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.SearchInLibraryData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.video.LibraryVideoPlayActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.OpenFileUtil
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.hide
import com.albebex.app.utils.load
import com.albebex.app.utils.show
import java.util.Locale

/**
 * `arr` is a public var, so the list can be replaced or edited from outside. Nothing here watches
 * it, so whoever changes it must notify the adapter.
 */
class SearchInLibraryAdapter(
    private val fragment: SearchInLibraryFragment,
    var arr: MutableList<SearchInLibraryData.Data>
) : RecyclerView.Adapter<SearchInLibraryAdapter.MyViewHolder>() {

    /**
     * The holder keeps only the row's root view. Each bind looks the children up by id, so every
     * id used below must exist in item_search_in_lib.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    /**
     * Rows are recycled, so each view's text, visibility and listener is set on every path.
     * Leaving one branch out would carry state over from a previous item. The click lambdas
     * capture the bind-time `position` and read `arr` only when tapped.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        /**
         * A null or empty name clears the text.
         */
        if (!arr[position].courseName.isNullOrEmpty()) {
            holder.v.findViewById<TextView>(R.id.txtSubjectName).text = arr[position].courseName
        } else {
            holder.v.findViewById<TextView>(R.id.txtSubjectName).text = ""
        }

        /**
         * A chapterNumber of 3 gives "Chp 3 :".
         */
        holder.v.findViewById<TextView>(R.id.txtChapterNumber).text =
            "Chp " + arr[position].chapterNumber + " :"
        holder.v.findViewById<TextView>(R.id.txtChapterName).text = arr[position].chapterName

        /**
         * External links show the raw url, and other External items show their name. A "Video"
         * item gets its chapter number as a prefix, so chapter 4 named "Intro" reads "4.Intro".
         */
        holder.v.findViewById<TextView>(R.id.txtVideoName).text =
            if (arr[position].type == "External") {
                if (arr[position].content_type == "url") {
                    arr[position].url
                } else {
                    arr[position].name
                }
            } else {
                (if (arr[position].type == "Video") {
                    "" + arr[position].chapterNumber + "."
                } else {
                    ""
                }) + arr[position].name
            }

        /**
         * The type check further down runs after the content_type check and decides the final
         * visibility. A non-External row with a duration shows it even for other content types,
         * with its own duration text. An External row never shows it.
         */
        if (!arr[position].duration.isNullOrEmpty()) {
            if (arr[position].content_type == "mp4" || arr[position].content_type == "mp3" || arr[position].content_type == "audio" ||
                arr[position].content_type == "quiz" || arr[position].content_type == "video"){
                holder.v.findViewById<TextView>(R.id.txtDuration)
                    .show()
                holder.v.findViewById<TextView>(R.id.txtDuration).text =
                    AppUtils.convertToTimeNew(arr[position].duration!!)
            }else{
                holder.v.findViewById<TextView>(R.id.txtDuration).text =
                    AppUtils.convertToTimeNew(arr[position].duration!!)
                holder.v.findViewById<TextView>(R.id.txtDuration).hide()
            }
            // A null or empty type counts as non-External here, so it shows the duration.
            if (arr[position].type.isNullOrEmpty() || arr[position].type != "External") {
                holder.v.findViewById<TextView>(R.id.txtDuration).show()
            } else {
                holder.v.findViewById<TextView>(R.id.txtDuration).hide()
            }
        } else {
            holder.v.findViewById<TextView>(R.id.txtDuration)
                .hide()
        }

        /**
         * Only mp4 and video rows can show the intro panel.
         */
        if (arr[position].content_type == "mp4" || arr[position].content_type == "video" ) {
            // The intro panel appears only when the item asks for it with isIntroDisplayInTs.
            if (arr[position].isIntroDisplayInTs) {
                holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).show()
                holder.v.findViewById<TextView>(R.id.txtVideoInfo).text =
                    arr[position].introText
                // The "read more" link appears at 25 characters or more. A 24-character intro
                // hides it, but the full text is still set in txtVideoInfo.
                if (arr[position].introText.length >= 25) {
                    holder.v.findViewById<TextView>(R.id.txtReadMore).show()
                } else {
                    holder.v.findViewById<TextView>(R.id.txtReadMore).hide()
                }

            } else {
                holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).hide()
            }
        } else {
            holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).hide()
            holder.v.findViewById<TextView>(R.id.txtReadMore).hide()
        }

        /**
         * The listener is attached even when the link is hidden. It passes the intro text and the
         * chapter name to the info popup.
         */
        holder.v.findViewById<TextView>(R.id.txtReadMore).setOnClickListener {
            DialogUtils.showInfoPopup(
                it.context,
                arr[position].introText,
                arr[position].chapterName
            )
        }

        /**
         * The type "Quiz" is labelled "Test", and any other type is shown as it is.
         */
        holder.v.findViewById<TextView>(R.id.txtType).text =
            if (arr[position].type == "Quiz") "Test" else arr[position].type

        /**
         * The content_type icon is used three ways: as the loading placeholder, as the error
         * image, and as the only image when there is no thumb. Unknown types fall back to the doc
         * icon.
         */
        var resDefImage = when (arr[position].content_type) {
            "pdf" -> R.drawable.ic_pdf_default
            "png" -> R.drawable.ic_image_default
            "jpg" -> R.drawable.ic_image_default
            "jpeg" -> R.drawable.ic_image_default
            "bmp" -> R.drawable.ic_image_default
            "gif" -> R.drawable.ic_image_default
            "ppt" -> R.drawable.ic_ppt_default
            "doc" -> R.drawable.ic_doc_default
            "txt" -> R.drawable.ic_text_default
            "mp3" -> R.drawable.ic_audio_default
            "mp4" -> R.drawable.ic_video_default
            "swf" -> R.drawable.ic_swf_default
            "zip" -> R.drawable.ic_zip
            "quiz" -> R.drawable.ic_qn_paper_default
            "url" -> R.drawable.ic_external_link_default
            "html" -> R.drawable.ic_html
            "video" -> R.drawable.ic_video_default
            "image" -> R.drawable.ic_image_default
            "audio" -> R.drawable.ic_audio_default
            else -> R.drawable.ic_doc_default
        }


        /**
         * The url is loaded only when thumb is non-empty. An External image item loads its url
         * directly, since the link itself is the picture. Every other item loads thumb.
         */
        if (!arr[position].thumb.isNullOrEmpty()) {
            val imgArr = arrayOf("jpg", "jpeg", "png", "bmp", "gif","image")
            if (arr[position].type == "External") {
                if (!arr[position].url.isNullOrEmpty() && imgArr.contains(arr[position].content_type)) {
                    holder.v.findViewById<ImageView>(R.id.thumb)
                        .load(arr[position].url, resDefImage, resDefImage)
                } else {
                    holder.v.findViewById<ImageView>(R.id.thumb)
                        .load(arr[position].thumb, resDefImage, resDefImage)
                }
            } else {
                holder.v.findViewById<ImageView>(R.id.thumb)
                    .load(arr[position].thumb, resDefImage, resDefImage)
            }
        } else {
            holder.v.findViewById<ImageView>(R.id.thumb)
                .setImageResource(resDefImage)
        }



        /**
         * The listener is chosen once per bind. Changing content_type or type afterwards does not
         * change the tap action until the row is bound again.
         */
        holder.v.setOnClickListener(
            when(arr[position].content_type){
                "video" -> View.OnClickListener{
                    fragment.callApiEventLog(arr[position], "Video")
                    fragment.requireActivity().startActivity(
                        Intent(fragment.requireActivity(), LibraryVideoPlayActivity::class.java)
                            .putExtra("gradeId", arr[position].category_id.toInt())
                            .putExtra("id", arr[position].id)
                            .putExtra("course_id", arr[position].courseId)
                            .putExtra("name", arr[position].name)
                    )
                }
                "pdf" -> View.OnClickListener{
                    fragment.callApiEventLog(arr[position], "PDF")
                    // External PDFs open straight from their url. Other PDFs go through
                    // fragment.getContentSignedUrl with the item's id, course, type, content type,
                    // url and name.
                    if (arr[position].type == "External") {
                        OpenFileUtil.openPdfFile(
                            fragment.requireActivity(),
                            arr[position].url,
                            arr[position].name,
                            arr[position].id,
                            arr[position].category_id.toInt()

                        )
                    } else {
                        fragment.getContentSignedUrl(
                            arr[position].id,
                            arr[position].courseId,
                            arr[position].type,
                            arr[position].content_type,
                            arr[position].url,
                            arr[position].name
                        )
                    }
                }
                "quiz" -> View.OnClickListener{
                    // A quiz goes directly to openTest and logs no event here.
                    fragment.openTest(arr[position])
                }
                "mp4" -> if (arr[position].type == "External") {
                    View.OnClickListener{
                        fragment.callApiEventLog(arr[position], "Video")
                        fragment.requireActivity().startActivity(
                            Intent(fragment.requireActivity(), LibraryVideoPlayActivity::class.java)
                                .putExtra("gradeId", arr[position].category_id.toInt())
                                .putExtra("id", arr[position].id)
                                .putExtra("course_id", arr[position].courseId)
                                .putExtra("name", arr[position].name)
                                .putExtra("duration", 0)
                                .putExtra("total_duration", arr[position].duration ?: "")
                                .putExtra("url", arr[position].url)
                        )
                    }
                } else {
                    View.OnClickListener{
                        fragment.callApiEventLog(arr[position], "Video")
                        fragment.requireActivity().startActivity(
                            Intent(fragment.requireActivity(), LibraryVideoPlayActivity::class.java)
                                .putExtra("gradeId", arr[position].category_id.toInt())
                                .putExtra("id", arr[position].id)
                                .putExtra("course_id", arr[position].courseId)
                                .putExtra("name", arr[position].name)
                        )
                    }
                }
                "url" -> View.OnClickListener{
                    fragment.callApiEventLog(arr[position], "External Link")
                    // If starting the view intent fails, for example when no app can handle the
                    // link, the exception is printed and the tap does nothing.
                    try {
                        var intent = Intent(Intent.ACTION_VIEW)
                        // Links without a scheme are opened as http
                        if (!arr[position].url.contains("http://") && !arr[position].url.contains("https://"))
                            arr[position].url = "http://" + (arr[position].url)
                        intent.data = Uri.parse(arr[position].url)
                        fragment.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> View.OnClickListener{
                    (arr[position].content_type)
                    // The log label is the content type in upper case using the default locale, so
                    // "ppt" is logged as "PPT".
                    fragment.callApiEventLog(arr[position], arr[position].content_type.uppercase(Locale.getDefault()))
                    fragment.getContentSignedUrl(
                        arr[position].id,
                        arr[position].courseId,
                        arr[position].type,
                        arr[position].content_type,
                        arr[position].url,
                        arr[position].name
                    )
                }
            }
        )

        /**
         * Only mp4 rows show the favorite button. An isBookmarked value that parses to 1 shows the
         * filled icon, and anything else shows the empty one.
         */
        if(arr[position].content_type == "mp4"){
            holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).show()
            holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite)
                .setImageResource(
                    if (ParseUtil.parseInt(arr[position].isBookmarked) == 1)
                        R.drawable.ic_favorite
                    else
                        R.drawable.ic_unfavorite
                )
        }else{
            holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).hide()
        }

        /**
         * The listener is attached on every row, including rows where the button is hidden.
         */
        holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).setOnClickListener {

            // A bookmarkId that parses to 0 means there is no bookmark yet, so a tap adds one. Any
            // other value is treated as an existing bookmark id and deleted.
            if (ParseUtil.parseInt(arr[position].bookmarkId) == 0) {
                (it.context as BaseActivity<*, *>).addBookmark(
                    arr[position].courseId,
                    arr[position].category_id.toInt(),
                    arr[position].courseChapterMasterId.toInt(),
                    arr[position].id,
                    object : WebListener {
                        // Only code 1 counts as success. The new bookmark id comes from data.data,
                        // and the item is found by the position captured at bind time.
                        override fun onCallComplete(data: ResultData?) {
                            if (data != null && data.code == 1) {
                                arr[position].isBookmarked = "1"
                                arr[position].bookmarkId = data.data.toString()
                                // notifyDataSetChanged redraws every row, so the button icon is
                                // refreshed from the updated isBookmarked.
                                notifyDataSetChanged()
                            }
                        }
                    }
                )
            } else {
                (it.context as BaseActivity<*, *>).deleteBookmark(
                    arr[position].bookmarkId.toInt(),
                    object : WebListener {
                        override fun onCallComplete(data: ResultData?) {
                            if (data != null && data.code == 1) {
                                arr[position].isBookmarked = "0"
                                // Resetting the id to "0" makes the next tap on this row add a
                                // bookmark again.
                                arr[position].bookmarkId = "0"
                                notifyDataSetChanged()
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * The row count follows the current `arr`, including any replacement assigned from outside.
     */
    override fun getItemCount() = arr.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_in_lib, parent, false)
        return MyViewHolder(v)
    }
}
