/*
 * Shows the contents of one library chapter as a list of rows and handles taps on each row. Each
 * row shows an icon or thumbnail, a title, a duration, a loading state and a bookmark star. A row
 * tap opens the item in one of three ways: as a test, as a video, or as a local file. If the file
 * is not stored or is empty, it asks the host fragment for a signed URL instead. The options
 * dialog can assign or share the item, download it, or delete the stored copy. Most work is passed
 * to the host LibraryExpandedFragment, and bookmark calls go to the hosting BaseActivity. The
 * offline flag is read once when the adapter is built, and every later bind and click uses that
 * value.
 */
package com.albebex.app.ui.teacher.library.libraryexpanded

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.transport.AesCtrDecryptor
import security.SecurityProviderInstaller
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.model.LibraryContents
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.StudentTestResultActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.student.questionpaper.QPInstructionActivity
import com.albebex.app.ui.video.LibraryVideoPlayActivity
import com.albebex.app.ui.video.VideoActivity
import com.albebex.app.utils.L
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.OpenFileUtil
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.load
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

/**
 * The adapter changes the caller's array in place: it sorts it, and it updates the download and
 * bookmark fields on it. Rows whose id is in contentIds show a spinner instead of the options
 * button. chapterPosition is compared with fragment.learningCount to decide whether the chapter is
 * locked.
 */
class LibraryViewPagerItemListAdapter(
    private val array: ArrayList<LibraryContents.LibraryChapterData.ChapterContent>,
    private val chapter: LibraryContents.LibraryChapterData, private val courseId: Int?,
    private val fragment: LibraryExpandedFragment, private val contentIds: ArrayList<Int>,
    private val chapterPosition: Int
) : RecyclerView.Adapter<LibraryViewPagerItemListAdapter.MyViewHolder>() {

    /**
     * This is read only once, in init. A later change to the "is_offline" preference does not
     * reach this adapter until a new one is built.
     */
    private var isOffline: Boolean = false

    init {
        isOffline = PrefUtils().getBoolean("is_offline")

        // Downloaded contents come first when offline
        if (isOffline) {
            // The parameters are swapped on purpose (second compared to first), so the order is
            // descending. Because false < true, downloaded items come first. For example, [false,
            // true, false] becomes [true, false, false]. sortWith is stable, so items with the
            // same flag keep their relative order.
            array.sortWith { o2, o1 -> o1.isDownloaded.compareTo(o2.isDownloaded) }
        }
    }

    override fun getItemCount(): Int {
        return array.size
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val contents = array[position]
        // This is the stored file path for the item. It may be null or empty, and it may point to
        // a file that no longer exists. The click handler checks all three cases.
        val filename = array[position].localPath

        if (isOffline) {
            // When offline, rows that are not downloaded are dimmed to 40% opacity but can still
            // be tapped. A tap on them shows the not-downloaded toast.
            holder.v.alpha = if (contents.isDownloaded) 1f else 0.4f
            holder.v.findViewById<AppCompatImageView>(R.id.btn_more).hide()
        } else {
            // An id in contentIds means work on that item is in progress, so the spinner shows and
            // the menu is hidden.
            if (contentIds.contains(array[position].id)) {
                holder.v.findViewById<ProgressBar>(R.id.loading_spinner).show()
                holder.v.findViewById<AppCompatImageView>(R.id.btn_more).hide()
            } else {
                holder.v.findViewById<ProgressBar>(R.id.loading_spinner).hide()
                // The options button is hidden in two cases. The first is a student with
                // learningType 2. The second is learningType 1 when either the chapter index has
                // reached learningCount, or a student is viewing html. For example, learningType
                // 1, learningCount 3 and chapterPosition 3 hides it, because 3 <= 3.
                if ((getUserTypeID() == Const.USER_TYPE_STUDENT && fragment.learningType == 2)
                    || (fragment.learningType == 1 && (fragment.learningCount <= chapterPosition
                            || (getUserTypeID() == Const.USER_TYPE_STUDENT && array[position].contentType == "html")))
                ) {
                    holder.v.findViewById<AppCompatImageView>(R.id.btn_more).hide()
                } else {
                    holder.v.findViewById<AppCompatImageView>(R.id.btn_more).show()
                }
            }
        }

        // Only media and quiz rows show the duration badge and its shadow. Other types hide both.
        if (contents.contentType == "mp4" || contents.contentType == "mp3" || contents.contentType == "audio" || contents.contentType == "quiz" || contents.contentType == "video") {
            holder.v.findViewById<TextView>(R.id.txt_duration).show()
            holder.v.findViewById<ImageView>(R.id.shadow).show()
        } else {
            holder.v.findViewById<TextView>(R.id.txt_duration).hide()
            holder.v.findViewById<ImageView>(R.id.shadow).hide()
        }

        if (contents.contentType == "url") {
            holder.v.findViewById<TextView>(R.id.txt_title).text = "External Link"
        } else {
            // Only mp4 titles get the chapter number as a prefix. For example, chapter 4 with the
            // name "Intro" becomes "4.Intro".
            holder.v.findViewById<TextView>(R.id.txt_title).text =
                if (contents.contentType == "mp4") chapter.chapterNumber.toString() + "." + contents.name
                else contents.name

            // Quizzes show durationInMin as it is. Every other non-url type needs duration to be
            // non-null, because of the !!. The " Min(s)" text is removed from the converted value.
            holder.v.findViewById<TextView>(R.id.txt_duration).text = if (contents.contentType == "quiz")
                contents.durationInMin else AppUtils.convertToTimeNew(contents.duration!!).replace(" Min(s)", "")
        }

        // The icon comes from the content type, and unknown types fall back to the doc icon. The
        // same resource is also used as both fallback images when a thumbnail URL is loaded.
        var imageRes = when (contents.contentType) {
            "pdf" -> R.drawable.ic_pdf_default
            "doc" -> R.drawable.ic_doc_default
            "ppt" -> R.drawable.ic_ppt_default
            "txt" -> R.drawable.ic_text_default
            "mp3", "audio" -> R.drawable.ic_audio_default
            "mp4", "video" -> R.drawable.ic_video_default
            "swf" -> R.drawable.ic_swf_default
            "jpeg", "image", "png", "gif", "bmp", "jpg" -> R.drawable.ic_image_default
            "quiz" -> R.drawable.ic_qn_paper_default
            "url" -> R.drawable.ic_external_link_default
            "html" -> R.drawable.ic_html
            "zip" -> R.drawable.ic_zip
            else -> R.drawable.ic_doc_default
        }

        if (contents.thumb?.isNotEmpty() == true) {
            holder.v.findViewById<AppCompatImageView>(R.id.thumb).load(
                contents.thumb, imageRes, imageRes
            )
        } else {
            holder.v.findViewById<AppCompatImageView>(R.id.thumb).setImageResource(imageRes)
        }

        holder.v.setOnClickListener {
            if (Utility.isNetworkAvailable(fragment.activity)) {
                // The event log is sent only when a network is present. Opening the item does not
                // depend on it.
                fragment.callApiEventLog(contents, chapter)
            }

            if (contents.contentType.equals("quiz")) {
                // A quiz opens in two cases: online mode with a network, or offline mode with the
                // quiz downloaded. For example, offline mode with isDownloaded false shows the
                // toast instead.
                if ((!isOffline || contents.isDownloaded) && (Utility.isNetworkAvailable(fragment.activity) || isOffline)) {
                    openTest(contents)
                } else {
                    fragment.showToast(R.string.video_not_downloaded)
                }
            } else {
                if (isOffline) {
                    // In offline mode, a tap needs all three: the downloaded flag, a non-empty
                    // path, and a file on disk. If any is missing, the tap stops here.
                    if (!contents.isDownloaded || filename.isNullOrEmpty() || !File(filename).exists()) {
                        fragment.showToast(R.string.video_not_downloaded)
                        return@setOnClickListener
                    }
                }

                if ((isOffline || Utility.isNetworkAvailable(fragment.activity))) {
                    if (filename.isNullOrEmpty() || !File(filename).exists()) {
                        if (!Utility.isNetworkAvailable(fragment.activity)) {
                            fragment.showToast(if (isOffline) R.string.video_not_downloaded else R.string.no_internet_connection)
                            return@setOnClickListener
                        }
                    }

                    // mp4 is handled first, so videos never reach the file checks below. Offline
                    // playback uses LibraryVideoPlayActivity. Online playback starts VideoActivity
                    // for a result, with request code 301, which the fragment receives.
                    if (contents.contentType.equals("mp4")) {
                        if (isOffline) {
                            val i = Intent(fragment.activity, LibraryVideoPlayActivity::class.java)
                            i.putExtra("id", contents.id).putExtra("course_id", courseId)
                                .putExtra("name", contents.name)
                                .putExtra("gradeId", fragment.gradeId)
                                .putExtra("chapterId", chapter.id)
                                .putExtra("isExternal", contents.isExternal)
                            fragment.startActivity(i)
                        } else {
                            fragment.startActivityForResult(
                                Intent(fragment.activity, VideoActivity::class.java)
                                    .putExtra("content", contents)
                                    .putExtra("chapter", chapter)
                                    .putExtra("courseId", courseId)
                                    .putExtra("gradeId", fragment.gradeId)
                                    .putExtra("course_name", fragment.courseName)
                                    .putExtra("isFree", fragment.learningType == 2), 301
                            )
                        }
                    } else if (filename.isNullOrEmpty() || !contents.isDownloaded || !File(filename).exists() || File(
                            filename
                        ).length() <= 0
                    ) {
                        // This branch runs when the file is not usable. That means an empty path,
                        // the not-downloaded flag, a missing file, or a zero-length file. The
                        // fragment then fetches a signed URL for the content.
                        fragment.getContentSignedUrl(contents)
                    } else {
                        if (contents.contentType == "pdf") {
                            // Stored PDFs are encrypted and get decrypted before opening
                            SecurityProviderInstaller.install(TopScorerApp.applicationContext())
                            val decryptor = AesCtrDecryptor()
                            val mCipher = Cipher.getInstance("AES/CTR/NoPadding")
                            val secretKey = Utility.secretKey(fragment.activity, contents.id!!)
                            val ivParameterSpec = IvParameterSpec(ByteArray(16))
                            mCipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
                            decryptor.setCipher(mCipher)
                            decryptor.initialize()
                            val decrypt = decryptor.decrypt(File(contents.localPath!!)
                                .path)
                            OpenFileUtil.openPdfFile(
                                fragment.requireActivity(),
                                decrypt,
                                contents.name,
                                contents.id!!, fragment.gradeId
                            )
                        } else {
                            // Types other than pdf that are stored locally are passed straight to
                            // OpenFileUtil.openFile as a File.
                            OpenFileUtil.openFile(
                                fragment.requireActivity().applicationContext,
                                File(filename)
                            )
                        }
                    }
                } else {
                    fragment.showToast(if (isOffline) R.string.video_not_downloaded else R.string.no_internet_connection)
                }
            }
        }

        // The dialog uses the bound position, so it reads the array entry at that index when it is
        // opened.
        holder.v.findViewById<AppCompatImageView>(R.id.btn_more).setOnClickListener {
            displayDialog(holder.v.context, position)
        }

        // This uses the same locked-chapter test as the options-button check above. It must come
        // after the click listener at 143 so that it replaces it. A tap on a locked chapter then
        // opens the marketplace instead of the content.
        if (!(getUserTypeID() == Const.USER_TYPE_STUDENT && fragment.learningType == 2) && fragment.learningType == 1 && fragment.learningCount <= chapterPosition) {
            holder.v.setOnClickListener {
                fragment.openMarketPlace()
            }
        }

        // This check calls PrefUtils.isOffline() at bind time, not the cached isOffline flag. The
        // star's visibility follows btn_more, so this must run after the btn_more decision above.
        if (contents.contentType == "mp4" && !PrefUtils.isOffline()) {
            if (holder.v.findViewById<ImageView>(R.id.btn_more).visibility == View.VISIBLE) {
                holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).show()
            } else {
                holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).hide()
            }

            // isBookmarked is a string. Only a value that parses to 1 shows the filled star.
            if (ParseUtil.parseInt(contents.isBookmarked) == 1) {
                holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).setImageResource(R.drawable.ic_favorite)
            } else {
                holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).setImageResource(R.drawable.ic_unfavorite)
            }
        } else {
            holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).hide()
        }

        // Add/remove bookmark of lecture
        holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).setOnClickListener { view ->
            val bookmarkId = ParseUtil.parseInt(contents.bookmarkId)
            // A bookmarkId that parses to 0 means there is no bookmark yet, so the tap adds one.
            // Any other value deletes the existing bookmark.
            if (bookmarkId == 0) {
                (view.context as BaseActivity<*, *>).addBookmark(courseId!!, fragment.gradeId,
                    contents.courseChapterMasterId!!, contents.id!!, object : WebListener {
                        override fun onCallComplete(data: ResultData?) {
                            // The model is changed only when the response has code 1, and the new
                            // bookmark id is taken from data.data. notifyDataSetChanged then
                            // rebinds the rows, so the star icon changes.
                            if (data != null && data.code == 1) {
                                contents.isBookmarked = "1"
                                contents.bookmarkId = data.data.toString()
                                notifyDataSetChanged()
                            }
                        }
                    })
            } else {
                (view.context as BaseActivity<*, *>).deleteBookmark(contents.bookmarkId!!.toInt(), object : WebListener {
                    override fun onCallComplete(data: ResultData?) {
                        if (data != null && data.code == 1) {
                            contents.isBookmarked = "0"
                            contents.bookmarkId = "0"
                            notifyDataSetChanged()
                        }
                    }
                })
            }
        }
    }

    /**
     * This routes a quiz tap. Only students go to an activity here. Other user types are passed to
     * fragment.showQuestions.
     */
    private fun openTest(contents: LibraryContents.LibraryChapterData.ChapterContent) {
        if (getUserTypeID() == Const.USER_TYPE_STUDENT) {
            // A resultId that is empty, null, "null" or "0" counts as no result. Such a test opens
            // the instructions screen with request code 150, unless the app is offline and
            // isFinish is 1. For example, resultId "0" while offline with isFinish 1 opens the
            // result screen instead.
            if ((TextUtils.isEmpty(contents.resultId) || contents.resultId == "null" || contents.resultId == "0") && (!isOffline || contents.isFinish != 1)) {
                fragment.startActivityForResult(
                    Intent(fragment.activity, QPInstructionActivity::class.java)
                        .putExtra("name", contents.name).putExtra("course_id", courseId)
                        .putExtra("categoryId", fragment.gradeId)
                        .putExtra("courseName", fragment.courseName)
                        .putExtra("data", contents).putExtra("chapterId", chapter.id)
                        .putExtra("chapterName", chapter.name)
                        .putExtra("chapterNumber", chapter.chapterNumber), 150
                )
            } else {
                // Tests that already have a result open StudentTestResultActivity, which is given
                // the result and test ids.
                val intent = Intent(fragment.activity, StudentTestResultActivity::class.java)
                intent.putExtra("resultid", contents.resultId)
                intent.putExtra("testid", contents.id)
                intent.putExtra("categoryId", fragment.gradeId)
                intent.putExtra("testname", contents.name)
                intent.putExtra("courseid", courseId)
                intent.putExtra("chapterId", chapter.id)
                intent.putExtra("chapterName", chapter.name)
                intent.putExtra("subjectName", fragment.courseName)
                fragment.startActivity(intent)
            }
        } else {
            fragment.showQuestions(contents)
        }
    }

    private fun displayDialog(context: Context, position: Int) {
        // The dialog uses the full_dialog style. preventScreenCapture is applied to its window
        // before the window background is made transparent.
        val dialog = AppCompatDialog(context, R.style.full_dialog)
        dialog.setContentView(R.layout.dialog_content_options)
        dialog.setCancelable(true)
        Utility.preventScreenCapture(dialog.window)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Assigning passes false as the third argument to fragment.assignChapter and then closes
        // the dialog.
        dialog.findViewById<View>(R.id.btn_assign)?.setOnClickListener {
            fragment.assignChapter(chapter, array[position], false)
            dialog.dismiss()
        }

        dialog.findViewById<View>(R.id.btn_download)?.setOnClickListener {
            val mArray: ArrayList<LibraryContents.LibraryChapterData.ChapterContent> =
                ArrayList()
            mArray.add(array[position])
            fragment.sendDeviceInfo(chapter.id!!, mArray)
            dialog.dismiss()
        }

        // A share link needs a network connection. Without one, the dialog stays open and a toast
        // is shown. courseId, chapter.id and the content id must be non-null.
        dialog.findViewById<View>(R.id.btn_dynamic_link)?.setOnSafeClickListener {
            if (!NetworkUtils.isNetworkConnected()) {
                TopScorerApp.showToast(R.string.no_internet_connection)
            } else {
                DynamicLink(
                    context, fragment.gradeId, courseId!!,
                    chapter.id!!, array[position].id!!
                ).createToShare()
                dialog.dismiss()
            }
        }

        // url and html items have no download action, so the button is hidden.
        if (array[position].contentType == "url" || array[position].contentType == "html") {
            dialog.findViewById<View>(R.id.btn_download)?.hide()
        }

        // Students never see assign or share. For other users the label names the type, for
        // example "Assign this video" for mp4 or "Assign this pdf" for pdf.
        if (getUserTypeID() == Const.USER_TYPE_STUDENT) {
            dialog.findViewById<View>(R.id.btn_assign)?.hide()
            dialog.findViewById<View>(R.id.btn_dynamic_link)?.hide()
        } else {
            dialog.findViewById<TextView>(R.id.txt_assign)?.text =
                "Assign this ${if (array[position].contentType == "mp4") "video" else array[position].contentType}"
        }

        // The label and icon depend on isDownloaded. For example, a downloaded pdf shows "Delete
        // this pdf" with the delete icon, and an mp4 that is not downloaded shows "Download this
        // video".
        val text: String = if (array[position].isDownloaded) {
            "Delete this ${if (array[position].contentType == "mp4") "video" else array[position].contentType}"
        } else {
            "Download this ${if (array[position].contentType == "mp4") "video" else array[position].contentType}"
        }
        val imageRes = if (array[position].isDownloaded) R.drawable.delete else R.drawable.ic_download

        dialog.findViewById<TextView>(R.id.txt_download)?.text = text
        dialog.findViewById<AppCompatImageView>(R.id.img_download)?.setImageResource(imageRes)

        // A view keeps one click listener, so this later assignment is the one btn_download uses.
        // It deletes the stored copy or sends a one-item download request.
        dialog.findViewById<View>(R.id.btn_download)?.setOnClickListener {
            if (array[position].isDownloaded) {
                deleteContentFromDb(position)
            } else {
                val mArray: ArrayList<LibraryContents.LibraryChapterData.ChapterContent> =
                    ArrayList()
                mArray.add(array[position])
                fragment.sendDeviceInfo(chapter.id!!, mArray)
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * This asks the user to confirm, then removes a downloaded item from the database, the disk
     * and the list. quiz and mp4 are shown as "test" and "video" in the prompt, and other types
     * use their raw type string.
     */
    private fun deleteContentFromDb(position: Int) {
        val text = when (array[position].contentType) {
            "quiz" -> "test"
            "mp4" -> "video"
            else -> array[position].contentType
        }

        DialogUtils.showYesNoDialog(fragment.activity, String.format(fragment.getString(R.string.delete_content_alert), text),
            { _, _ ->

                if (array[position].contentType == "pdf") {
                    // For pdf only, it also deletes a file under the external dir. That file's
                    // name is made from the user id, the user type, the content id and the
                    // institute id, joined by underscores.
                    val exPath = Utility.getExternalDir(fragment.activity).toString() + "/" + getUserID() + "_" + getUserTypeID() +
                            "_" + array[position].id + "_" + ParseUtil.parseInt(getInstituteID())

                    val file = File(exPath)
                    if (file.exists()) {
                        L.e("annotation file", "deleted ${file.delete()}")
                    }
                }

                // courseId, the content id, the institute id and contentType must be non-null, and
                // the institute id must be numeric. Otherwise !! or toInt throws before anything
                // is deleted.
                val dbContent = LibraryDb.with()?.getContentBySubject(0, courseId!!, array[position].id!!,
                    getUserID(), getInstituteID()!!.toInt(), fragment.gradeId, array[position].contentType!!)

                if (dbContent != null) {
                    // The stored row is not removed. It is written back through insertContent with
                    // the download flag, the date and the path cleared.
                    dbContent.isDownloaded = 0
                    dbContent.updatedDate = ""
                    dbContent.localPath = ""

                    LibraryDb.with()!!.insertContent(dbContent)
                }

                // The file is deleted before localPath is cleared below, because this line needs
                // the old path. localPath must still be non-null at this point.
                File(array[position].localPath!!).delete()

                // The in-memory item is reset to match the database row. notifyDataSetChanged then
                // rebinds the rows, so the row dims when offline and the menu label switches back
                // to Download.
                array[position].isDownloaded = false
                array[position].updatedDate = ""
                array[position].localPath = ""
                notifyDataSetChanged()
            }, { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView adds the view itself.
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.item_library_view_pager, parent, false
        ))
    }

    /**
     * The holder keeps only the root view. Every child view is looked up with findViewById on each
     * bind.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
