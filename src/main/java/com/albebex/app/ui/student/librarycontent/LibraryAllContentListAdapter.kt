/*
 * Shows the contents of one library chapter (videos, audio, documents, tests, links and
 * worksheets) as a list, and handles each row's open, download, delete, assign and bookmark
 * actions. onBindViewHolder picks the icon, labels and buttons for each row from the item's
 * contentType, from the isOffline flag read once at construction, and from contentIds, the shared
 * list of ids whose download is in progress. A row click goes to openTest for quizzes, to a player
 * activity for mp4, to a local file opener for downloaded files (PDFs are decrypted first), or to
 * the fragment's signed-URL request. The download button either starts a download through the
 * fragment or runs deleteContentFromDb, which clears the database record and file, refreshes the
 * list and asks the host to recheck its downloaded data. Every action casts fragment.activity to
 * LibraryAllContentActivity, so the host activity must be of that type.
 */
package com.albebex.app.ui.student.librarycontent

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.transport.AesCtrDecryptor
import security.SecurityProviderInstaller
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.model.LibraryContents
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.StudentTestResultActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.student.questionpaper.QPInstructionActivity
import com.albebex.app.ui.video.LibraryVideoPlayActivity
import com.albebex.app.ui.video.VideoActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.OpenFileUtil
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.load
import com.albebex.app.utils.show
import java.io.File
import java.io.Serializable
import java.text.DecimalFormat
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import org.json.JSONObject

/**
 * array is the caller's list itself: it is re-sorted in offline mode and its items are edited in
 * place by deletes and bookmarks. The constructor's contentType describes the whole list and is
 * compared with "Worksheet" and "External", unlike the per-item contentType.
 */
class LibraryAllContentListAdapter(
    val courseName: String?,
    val array: ArrayList<LibraryContents.LibraryChapterData.ChapterContent>,
    private val chapter: LibraryContents.LibraryChapterData?,
    private val courseId: Int?,
    private val fragment: LibraryAllContentViewPagerFragment,
    private val contentType: String
) : RecyclerView.Adapter<LibraryAllContentListAdapter.MyViewHolder>() {
    /**
     * Time of the last accepted row click, shared by all rows. A click within 1000 ms of it is
     * dropped without updating it.
     */
    private var lastPressesTime: Long = 0
    /**
     * Ids whose download is running. onBindViewHolder shows a spinner instead of the download
     * button for these ids.
     */
    var contentIds: ArrayList<Int> = ArrayList()
    /**
     * Read once in init, while the favourite button reads PrefUtils.isOffline() again on each
     * bind.
     */
    private var isOffline = false

    init {
        isOffline = PrefUtils().getBoolean("is_offline")
        // The comparator compares the second item's flag with the first's, so downloaded items (1)
        // sort before the rest (0). For example, with o1 downloaded and o2 not, 0.compareTo(1) is
        // -1 and o1 goes first. The sort is stable, so the original order holds within each group.
        if (isOffline) {
            // offline: downloaded items come first
            array.sortWith(Comparator { o1, o2 ->
                val firstDownloaded = if (o1.isDownloaded) 1 else 0
                val secondDownloaded = if (o2.isDownloaded) 1 else 0
                secondDownloaded.compareTo(firstDownloaded)
            })
        }
    }

    /**
     * Asks for confirmation, then removes the stored download for the item at position and resets
     * its in-memory flags. The item is read again from array inside the lambda, at the moment the
     * user confirms.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun deleteContentFromDb(position: Int) {
        // Fills the alert text with a readable type name: "quiz" becomes "test", "mp4" becomes
        // "video", and any other type is used unchanged.
        val name = String.format(
            fragment.getString(R.string.delete_content_alert),
            if (array[position].contentType == "quiz") "test" else if (array[position].contentType == "mp4") "video" else array[position].contentType
        )
        DialogUtils.showYesNoDialog(fragment.activity,
            name,
            { _: DialogInterface?, _: Int ->
                if (array[position].contentType == "quiz") {
                    LibraryDb.with()!!.deleteTestById(
                        array[position].id!!,
                        getUserID(),
                        Integer.valueOf(getInstituteID()!!),
                        (fragment.activity as LibraryAllContentActivity).gradeId,
                        0
                    )
                } else {
                    // A PDF's annotation file sits in the external dir under user, user type,
                    // content and institute ids. For example, user 7, type 3, content 42 and
                    // institute 5 give ".../7_3_42_5". It is deleted only if it exists.
                    if (array[position].contentType == "pdf") {
                        val filePath =
                            (Utility.getExternalDir(fragment.activity)
                                .toString() + "/" + getUserID() + "_" + getUserTypeID() + "_" + array[position].id + "_" + ParseUtil.parseInt(
                                getInstituteID()
                            ))
                        val file = File(filePath)
                        if (file.exists()) {
                            L.e("annotation file", "deleted " + file.delete())
                        }
                    }

                    // Looks up the stored record with the same keys. When a record is found, the
                    // downloaded file is deleted and the record is written back as not downloaded,
                    // rather than removed.
                    val videoContent: ContentEntity? = LibraryDb.with()?.getContentBySubject(
                        0,
                        courseId!!,
                        array[position].id!!,
                        getUserID(),
                        Integer.valueOf(getInstituteID()!!),
                        (fragment.activity as LibraryAllContentActivity).gradeId,
                        array[position].contentType!!
                    )
                    videoContent?.let {
                        // The result of the delete is only logged, so a failed file delete still
                        // resets the record.
                        val delete = File(array[position].localPath!!).delete()
                        Log.e("delete file", array[position].localPath + " " + delete)
                        it.isDownloaded = 0
                        it.updatedDate = ""
                        it.localPath = ""
                        LibraryDb.with()!!.insertContent(videoContent)
                    }

                    // The in-memory path is cleared whether or not a database record was found.
                    array[position].localPath = ""
                }

                array[position].isDownloaded = false
                array[position].updatedDate = ""
                // Worksheet lists and external items also need the fragment to remove them on its
                // side.
                if (contentType == "Worksheet") {
                    fragment.deleteWorksheet(array[position].id!!)
                } else if (array[position].isExternal == "1") {
                    fragment.deleteExternalContent(array[position].id!!)
                }
                // Refreshes every row first and then lets the activity recompute its
                // downloaded-content state.
                notifyDataSetChanged()
                (fragment.activity as LibraryAllContentActivity).checkForDownloadedData()
            }
        ) { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
    }

    /**
     * Students go to the instruction screen if the test has no result yet, or to the result screen
     * if it has one. Other user types get fragment.showQuestions.
     */
    private fun openTest(content: LibraryContents.LibraryChapterData.ChapterContent?) {
        if (getUserTypeID() == Const.USER_TYPE_STUDENT) {
            // A resultId that is empty, the literal "null" or "0" means not attempted. Offline,
            // isFinish == 1 overrides that: for example, offline with resultId "0" and isFinish 1
            // goes to the result screen.
            if ((TextUtils.isEmpty(content!!.resultId) || content.resultId == "null" || content.resultId == "0") && (!isOffline || content.isFinish != 1)) {
                // Started from the fragment with request code 150, so the result is delivered to
                // the fragment.
                fragment.startActivityForResult(Intent(fragment.activity, QPInstructionActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("name", content.name)
                    .putExtra("course_id", courseId)
                    .putExtra(
                        "categoryId",
                        (fragment.activity as LibraryAllContentActivity).gradeId
                    )
                    .putExtra("chapterName", chapter!!.name)
                    .putExtra("chapterId", chapter.id)
                    .putExtra("courseName", courseName)
                    .putExtra("data", content)
                    .putExtra("thumb", content.thumb)
                    .putExtra("chapterNumber", chapter.chapterNumber),
                    150
                )
                return
            }
            // An attempted test opens its result screen, which needs chapter to be non-null.
            val intent =
                Intent(fragment.activity, StudentTestResultActivity::class.java)
            intent.putExtra("resultid", content.resultId)
            intent.putExtra("testid", content.id)
            intent.putExtra("testname", content.name)
            intent.putExtra("courseid", courseId)
            intent.putExtra("chapterId", chapter!!.id)
            intent.putExtra("chapterName", chapter.name)
            intent.putExtra("subjectName", courseName)
            intent.putExtra(
                "categoryId",
                (fragment.activity as LibraryAllContentActivity).gradeId
            )
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            fragment.startActivity(intent)
        } else {
            // Non-student users are handled entirely by the fragment.
            fragment.showQuestions(content!!)
        }
    }

    override fun getItemCount(): Int {
        return array.size;
    }

    /**
     * Holder views are reused across positions, so most controls are set visible or hidden in both
     * branches rather than left as they were.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val content = array[position]
        val localPath = content.localPath
        val rowView = holder.v
        // Offline, items that are not downloaded are dimmed to 0.4 alpha, and download, spinner
        // and assign controls are hidden.
        if (isOffline) {
            if (content.isDownloaded) rowView.alpha = 1f else rowView.alpha =
                0.4f
            hide(rowView.findViewById(R.id.btn_download))
            hide(rowView.findViewById(R.id.loading_spinner))
            hide(rowView.findViewById(R.id.btnAssign))
        } else {
            // HTML items have no download button. Their delete button state is set again further
            // down.
            if (content.contentType == "html") {
                hide(rowView.findViewById(R.id.btn_download))
                hide(rowView.findViewById(R.id.loading_spinner))
                show(rowView.findViewById(R.id.btn_delete))
            } else {
                // A download in progress shows only the spinner.
                if (contentIds.contains(content.id)) {
                    show(rowView.findViewById(R.id.loading_spinner))
                    hide(rowView.findViewById(R.id.btn_download))
                    hide(rowView.findViewById(R.id.btn_delete))
                } else {
                    hide(rowView.findViewById(R.id.loading_spinner))
                    show(rowView.findViewById(R.id.btn_download))
                    // The download button also acts as delete: it shows the delete icon once the
                    // item is downloaded, and its click handler picks the action by the same flag.
                    if (content.isDownloaded) hide(rowView.findViewById(R.id.btn_delete))
                    (rowView.findViewById<View>(R.id.btn_download) as AppCompatImageView).setImageResource(
                        if (content.isDownloaded) R.drawable.delete else R.drawable.ic_download
                    )
                }
            }
            // Only teachers get the assign button, and only on quizzes.
            if (content.contentType == "quiz" && getUserTypeID() == Const.USER_TYPE_TEACHER) show(rowView.findViewById(R.id.btnAssign)) else hide(
                rowView.findViewById(R.id.btnAssign)
            )
        }
        // Free courses hide the download button after the branches above have set it.
        if ((fragment.activity as LibraryAllContentActivity).isFree) {
            hide(rowView.findViewById(R.id.btn_download))
        }
        // Links show a fixed title, with the URL itself in the duration field.
        if (content.contentType == "url") {
            (rowView.findViewById<View>(R.id.txt_title) as TextView).text = "External Link"
            (rowView.findViewById<View>(R.id.txt_duration) as TextView).text = content.url
            hide(rowView.findViewById(R.id.txt_time))
            show(rowView.findViewById(R.id.btn_delete))
        } else {
            (rowView.findViewById<View>(R.id.txt_title) as TextView).text =
                if (content.contentType == "mp4") ("${chapter!!.chapterNumber}.${content.name}") else content.name
            // Media durations are formatted from duration, which must be non-null for these types.
            if (content.contentType == "mp4" || content.contentType == "mp3" || content.contentType == "video" || content.contentType == "audio") {
                (rowView.findViewById<View>(R.id.txt_duration) as TextView).text =
                    AppUtils.convertToTimeNew(content.duration!!)
                hide(rowView.findViewById(R.id.txt_time))
            } else if (content.contentType == "quiz") {
                show(rowView.findViewById(R.id.txt_time))
                (rowView.findViewById<View>(R.id.txt_duration) as TextView).text =
                    AppUtils.convertToTimeNew((if (content.duration != null && content.duration!!.contains(
                            "."
                        )
                    ) content.duration else content.durationInMin)!!)
            } else {
                (rowView.findViewById<View>(R.id.txt_duration) as TextView).text = ""
                hide(rowView.findViewById(R.id.txt_time))
            }
        }
        // Uses the same attempted-test check as openTest. Attempted student tests show score and
        // date, and the "0.##" format gives, for example, 17.5 and 20 as "17.5/20" and 12.333 as
        // "12.33".
        if (content.contentType == "quiz" && getUserTypeID() == Const.USER_TYPE_STUDENT &&
            !((TextUtils.isEmpty(content.resultId) || content.resultId == "null" || content.resultId == "0") && (!isOffline || content.isFinish != 1))
        ) {
            show(rowView.findViewById(R.id.lnr_date))
            show(rowView.findViewById(R.id.lnr_avg))
            (rowView.findViewById<View>(R.id.txt_avg) as TextView).text =
                DecimalFormat("0.##").format(
                    ParseUtil.parseFloat(
                        content.marksObtained
                    )
                ) + "/" + DecimalFormat("0.##").format(
                    ParseUtil.parseFloat(
                        content.totalMarks
                    )
                )
            // If completedDate is null or does not parse, the exception is caught and the date
            // text is cleared.
            try {
                (rowView.findViewById<View>(R.id.txt_date) as TextView).text =
                    AppUtils.parseDate(content.completedDate!!)
            } catch (e: Exception) {
                // A failed date parse only clears the date text.
                e.printStackTrace()
                (rowView.findViewById<View>(R.id.txt_date) as TextView).text = ""
            }
        } else {
            hide(rowView.findViewById(R.id.lnr_date))
            hide(rowView.findViewById(R.id.lnr_avg))
        }
        // The type icon, which is the document icon for unknown types, serves as the fallback
        // image and as the placeholder and error image when loading a thumbnail.
        var id: Int = R.drawable.ic_doc_default
        when (content.contentType) {
            "bmp" -> id = R.drawable.ic_image_default
            "doc" -> id = R.drawable.ic_doc_default
            "gif" -> id = R.drawable.ic_image_default
            "jpg" -> id = R.drawable.ic_image_default
            "jpeg" -> id = R.drawable.ic_image_default
            "mp3" -> id = R.drawable.ic_audio_default
            "mp4" -> id = R.drawable.ic_video_default
            "pdf" -> id = R.drawable.ic_pdf_default
            "png" -> id = R.drawable.ic_image_default
            "ppt" -> id = R.drawable.ic_ppt_default
            "pptx" -> id = R.drawable.ic_ppt_default
            "swf" -> id = R.drawable.ic_swf_default
            "txt" -> id = R.drawable.ic_text_default
            "zip" -> id = R.drawable.ic_zip
            "url" -> id = R.drawable.ic_external_link_default
            "html" -> id = R.drawable.ic_html
            "quiz" -> id = R.drawable.ic_qn_paper_default
            "audio" -> id = R.drawable.ic_audio_default
            "video" -> id = R.drawable.ic_video_default
            "image" -> id = R.drawable.ic_image_default
        }
        // For external items, an image URL is loaded directly instead of the thumbnail. A URL
        // counts as an image by its extension (".../a.png" gives "png") or by the item's
        // contentType.
        if (!content.thumb.isNullOrEmpty()) {
            var imagePath: String? = content.thumb
            if (content.isExternal == "1") {
                val imgArr = arrayOf("jpg", "jpeg", "png", "bmp", "gif", "image")
                if (!content.url.isNullOrEmpty() && imgArr.contains(MimeTypeMap.getFileExtensionFromUrl(content.url))) {
                    imagePath = content.url
                } else if (!content.url.isNullOrEmpty() && imgArr.contains(content.contentType)) {
                    imagePath = content.url
                }
            }
            load(rowView.findViewById(R.id.thumb), imagePath, id, id)
        } else {
            (rowView.findViewById<View>(R.id.thumb) as AppCompatImageView).setImageResource(id)
        }
        // This block sets btn_delete visibility again for every row, so its result overrides the
        // earlier choices. External items show duration only for links, and show delete only
        // online and while not downloaded. Other items show delete only in worksheet lists under
        // the same conditions.
        if (!content.isExternal.isNullOrEmpty() && content.isExternal == "1") {
            if (content.contentType != "url") hide(rowView.findViewById(R.id.lnr_duration)) else show(
                rowView.findViewById(R.id.lnr_duration)
            )
            if (!isOffline && !content.isDownloaded) show(rowView.findViewById(R.id.btn_delete)) else hide(
                rowView.findViewById(R.id.btn_delete)
            )
        } else {
            show(rowView.findViewById(R.id.lnr_duration))
            if (contentType == "Worksheet" && !isOffline && !content.isDownloaded) show(rowView.findViewById(R.id.btn_delete)) else hide(
                rowView.findViewById(R.id.btn_delete)
            )
        }
        // Routes a row click by list type, item type, offline mode and network state.
        rowView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Debounce: a click at 5000 ms followed by one at 5600 ms ignores the second.
                if (SystemClock.elapsedRealtime() - lastPressesTime < 1000) {
                    return
                }

                lastPressesTime = SystemClock.elapsedRealtime()

                // The event is logged only when the network is available, and before any
                // branching.
                if (Utility.isNetworkAvailable(fragment.activity)) {
                    fragment.callApiEventLog(content)
                }
                // Worksheets need the network unless the list is offline.
                if (contentType == "Worksheet") {
                    if (!isOffline && !Utility.isNetworkAvailable(fragment.activity)) {
                        fragment.showToast(R.string.no_internet_connection)
                    } else fragment.openWorksheet(content)
                } else if (isOffline && content.contentType == "url") {
                    if (!Utility.isNetworkAvailable(fragment.activity)) {
                        fragment.showToast(R.string.no_internet_connection)
                    } else fragment.openInBrowser(content)
                } else if (content.contentType.equals("quiz")) {
                    // Offline quizzes must be downloaded. Online quizzes need the network.
                    if (isOffline && !content.isDownloaded) fragment.showToast(R.string.video_not_downloaded) else if (Utility.isNetworkAvailable(fragment.activity)
                        || isOffline
                    ) openTest(content) else fragment.showToast(R.string.no_internet_connection)
                } else {
                    if (isOffline) {
                        // Offline content must be flagged as downloaded and its file must exist,
                        // or the click stops here.
                        if (!content.isDownloaded || TextUtils.isEmpty(localPath) || !File(localPath).exists()) {
                            fragment.showToast(R.string.video_not_downloaded)
                            return
                        }
                    }
                    if (isOffline || Utility.isNetworkAvailable(fragment.activity)) {
                        // Without an existing local file, the content can only be fetched over the
                        // network.
                        if ((localPath == null || !File(localPath).exists()) && !Utility.isNetworkAvailable(
                                fragment.activity
                            )
                        ) {
                            fragment.showToast(R.string.no_internet_connection)
                            return
                        }
                        // Reads as (mp4 and offline) or (mp4 and not external). Offline plays the
                        // stored copy by id. An online non-external mp4 opens VideoActivity with
                        // request code 301. An online external mp4 falls through to the branches
                        // below.
                        if (content.contentType.equals("mp4") && isOffline || content.isExternal != "1" && content.contentType.equals(
                                "mp4"
                            )
                        ) {
                            if (isOffline) fragment.startActivity(
                                Intent(
                                    fragment.activity,
                                    LibraryVideoPlayActivity::class.java
                                )
                                    .putExtra("id", content.id)
                                    .putExtra("course_id", courseId)
                                    .putExtra("course_name", courseName)
                                    .putExtra("name", content.name)
                                    .putExtra(
                                        "gradeId",
                                        (fragment.activity as LibraryAllContentActivity).gradeId
                                    )
                                    .putExtra("chapterId", chapter?.id)
                                    .putExtra("isExternal", content.isExternal)
                            ) else fragment.startActivityForResult(
                                Intent(fragment.activity, VideoActivity::class.java)
                                    .putExtra("content", content)
                                    .putExtra("chapter", chapter)
                                    .putExtra("course_name", courseName)
                                    .putExtra("courseId", courseId)
                                    .putExtra(
                                        "gradeId",
                                        (fragment.activity as LibraryAllContentActivity).gradeId
                                    )
                                    .putExtra(
                                        "isFree",
                                        (fragment.activity as LibraryAllContentActivity).isFree
                                    ),
                                301
                            )
                        } else if (!TextUtils.isEmpty(localPath) && content.isDownloaded && File(
                                localPath
                            ).exists() && File(localPath).length() > 0
                        ) {

                            // A non-empty downloaded file is opened locally. PDFs are stored
                            // encrypted and are decrypted before opening.
                            if (content.contentType == "pdf") {
                                // Installs the security provider before the Cipher instance is
                                // created.
                                SecurityProviderInstaller.install(TopScorerApp.applicationContext())
                                val mAesCtrDecryptor = AesCtrDecryptor()
                                // AES in CTR mode with a key derived for this content id. The
                                // cipher is initialised, then handed to the decryptor, then the
                                // decryptor is initialised, in that order, before decrypt is
                                // called.
                                val cipher = Cipher.getInstance("AES/CTR/NoPadding")
                                val key = Utility.secretKey(fragment.activity, content.id!!)
                                val iv = IvParameterSpec(ByteArray(16))
                                cipher.init(Cipher.DECRYPT_MODE, key, iv)
                                mAesCtrDecryptor.setCipher(cipher)
                                mAesCtrDecryptor.initialize()
                                val file2: File = File(content.localPath!!)
                                // decrypt returns the path of the readable copy, and that path is
                                // passed to the PDF opener.
                                val path = mAesCtrDecryptor.decrypt(file2.path)
                                OpenFileUtil.openPdfFile(
                                    fragment.requireActivity(),
                                    path,
                                    content.name,
                                    content.id!!,
                                    (fragment.activity as LibraryAllContentActivity).gradeId
                                )
                            } else {
                                // Other downloaded files go to the generic opener.
                                OpenFileUtil.openFile(
                                    fragment.requireActivity(),
                                    File(localPath)
                                )
                            }
                        } else {
                            // With no usable local file, obj carries the ids for the signed-URL
                            // request and obj1 carries the item's full details. The fragment
                            // fetches the URL. This needs non-null content id, chapter and chapter
                            // id.
                            val obj = JSONObject()
                            obj.put("id", content.id!!)
                            obj.put("chapterId", chapter!!.id!!)
                            obj.put("packageId", courseId)
                            val obj1 = JSONObject()
                            obj1.put("id", content.id!!)
                            obj1.put("chapterId", chapter.id!!)
                            obj1.put("packageId", courseId)
                            obj1.put("duration", content.duration)
                            obj1.put("name", content.name)
                            obj1.put("thumb", content.thumb)
                            obj1.put("chapter_number", chapter.chapterNumber)
                            obj1.put("course_name", courseName)
                            obj1.put("courseId", courseId)
                            obj1.put("url", content.url)
                            obj1.put("contentType", content.contentType)
                            obj1.put("isExternal", content.isExternal)
                            fragment.getContentSignedUrl(content, obj, obj1)
                        }
                    } else fragment.showToast(R.string.no_internet_connection)
                }
            }
        })
        (rowView.findViewById<View>(R.id.btn_download) as AppCompatImageView).setOnClickListener(
            object : View.OnClickListener {
                // Not downloaded starts the download through the fragment. Downloaded runs the
                // confirm-and-delete flow for this position.
                override fun onClick(p0: View) {
                    if (!content.isDownloaded) {
                        fragment.sendDeviceInfo(content)
                    } else {
                        deleteContentFromDb(position)
                    }
                }
            })
        (rowView.findViewById<View>(R.id.btnAssign) as AppCompatImageView).setOnClickListener(
            object : View.OnClickListener {
                // Assign returns the item and chapter to the caller with RESULT_OK and closes the
                // activity.
                override fun onClick(p0: View) {
                    val intent = Intent()
                    intent.putExtra(
                        "content",
                        array[position] as Serializable
                    )
                    intent.putExtra("chapter", chapter)
                    (fragment.activity as LibraryAllContentActivity).setResult(
                        RESULT_OK,
                        intent
                    )
                    (fragment.activity as LibraryAllContentActivity).finish()
                }
            })
        // Favourites apply only to mp4 while not offline, and are hidden in "External" lists. The
        // icon is filled when isBookmarked parses to 1.
        if (content.contentType == "mp4" && !PrefUtils.isOffline()) {
            if (contentType == "External") hide(rowView.findViewById(R.id.btn_favorite)) else show(
                rowView.findViewById(R.id.btn_favorite)
            )
            (rowView.findViewById<View>(R.id.btn_favorite) as AppCompatImageView).setImageResource(
                if (ParseUtil.parseInt(
                        content.isBookmarked
                    ) == 1
                ) R.drawable.ic_favorite else R.drawable.ic_unfavorite
            )
        } else hide(rowView.findViewById(R.id.btn_favorite))
        (rowView.findViewById<View>(R.id.btn_favorite) as AppCompatImageView).setOnClickListener { view ->
            val bookmarkId =
                ParseUtil.parseInt(
                    content.bookmarkId
                )
            // A bookmarkId of 0 means no bookmark yet, so the click adds one. Otherwise it deletes
            // the existing one. The button's context must be a BaseActivity.
            if (bookmarkId == 0) {
                (view.context as BaseActivity<*, *>).addBookmark(
                    courseId!!,
                    (fragment.activity as LibraryAllContentActivity).gradeId,
                    content.courseChapterMasterId!!,
                    content.id!!,
                    object : WebListener {
                        // Only code 1 counts as success. The returned data becomes the new
                        // bookmarkId, and the activity result is set so the caller learns that
                        // bookmarks changed.
                        override fun onCallComplete(resultData: ResultData?) {
                            if (resultData != null && resultData.code == 1) {
                                content.isBookmarked = "1"
                                content.bookmarkId = resultData.data.toString()
                                notifyDataSetChanged()
                                val intent = Intent()
                                intent.putExtra("bookmark", true)
                                (fragment.activity as LibraryAllContentActivity).setResult(
                                    RESULT_OK,
                                    intent
                                )
                            }
                        }
                    })
            } else {
                (view.context as BaseActivity<*, *>).deleteBookmark(
                    content.bookmarkId!!.toInt(), object : WebListener {
                        // On success the item returns to the unbookmarked state ("0", "0"), which
                        // the next click reads as add.
                        override fun onCallComplete(resultData: ResultData?) {
                            if (resultData != null && resultData.code == 1) {
                                content.isBookmarked = "0"
                                content.bookmarkId = "0"
                                notifyDataSetChanged()
                                val intent = Intent()
                                intent.putExtra("bookmark", true)
                                (fragment.activity as LibraryAllContentActivity).setResult(
                                    RESULT_OK,
                                    intent
                                )
                            }
                        }

                    })
            }
        }
        (rowView.findViewById<View>(R.id.btn_delete) as AppCompatImageView).setOnClickListener {
            // Confirms first, then removes the item as a worksheet or as external content,
            // depending on the list type.
            DialogUtils.showYesNoDialog(
                fragment.activity,
                fragment.getString(if (contentType == "Worksheet") R.string.delete_worksheet else R.string.delete_external_content),
                { _: DialogInterface?, _: Int ->
                    if (contentType == "Worksheet") fragment.deleteWorksheet(content.id!!) else fragment.deleteExternalContent(
                        content.id!!
                    )
                }
            )
        }

        // The intro panel appears only when isIntroDisplayInTs is true. "Read more" is shown when
        // introText has 25 or more characters, so introText must then be non-null.
        if (content.isIntroDisplayInTs == true) {
            show(rowView.findViewById(R.id.lnrVideoInfo))
            (rowView.findViewById<View>(R.id.txtVideoInfo) as TextView).text = content.introText
            if (content.introText!!.length >= 25) {
                show(rowView.findViewById(R.id.txtReadMore))
            } else {
                hide(rowView.findViewById(R.id.txtReadMore))
            }
        } else {
            hide(rowView.findViewById(R.id.lnrVideoInfo))
        }

        // Shows the full intro in a popup titled chapterNumber.name, which needs a non-null
        // chapter and introText.
        rowView.findViewById<TextView>(R.id.txtReadMore)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    DialogUtils.showInfoPopup(
                        p0.context,
                        content.introText!!,
                        ("${chapter!!.chapterNumber}.${content.name}"))
                }

            })
    }

    /**
     * Inflates one row without attaching it, since RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_library_all_content, parent, false)
        )
    }

    /**
     * Keeps only the row root view, and each bind looks up its child views by id.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    /**
     * Renamed on the JVM because the setter of the public contentIds property has the same
     * signature. It copies into the existing list instead of replacing it and does not refresh any
     * rows, so the caller must notify the adapter.
     */
    @JvmName("copyContentIds")
    fun setContentIds(contentIds: ArrayList<Int>) {
        this.contentIds.clear()
        this.contentIds.addAll(contentIds)
    }
}
