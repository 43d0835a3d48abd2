/*
 * Collects answer-sheet page images from the camera or gallery, stores them in a folder for the
 * paper and user, lets each page be edited or cropped, and combines all pages into one PDF that is
 * handed to a preview screen. onCreate builds the folder tree only after permissions are granted,
 * loads any saved pages into array, and binds the grid. Camera, gallery, edit, crop and preview
 * screens all return through onActivityResult, keyed by the companion request codes. Most images
 * pass a blur check before being opened for editing. array is shared by the grid adapter, deletion
 * and PDF generation, and it is usually rebuilt from disk by getFiles followed by updateList.
 */
package com.albebex.app.ui.student.offlinepaper

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scanlibrary.ScanActivity
import com.albebex.app.R
import com.albebex.app.databinding.ActivityScanDocumentBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.offlinepaper.UploadAnswersheetListAdapter.ImageData
import com.albebex.app.ui.student.questionpaper.MultipleImageCropActivity
import com.albebex.app.ui.teacher.evaluation.ResourcePicker
import com.albebex.app.utils.BaseAsyncTask
import com.albebex.app.utils.BlurDetectionUtil
import com.albebex.app.utils.BlurDetectionUtil.BlurListener
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.FileUtils
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.showToast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import adapters.FastAdapterHelper
import org.opencv.android.BaseLoaderCallback
import org.opencv.android.LoaderCallbackInterface
import org.opencv.android.OpenCVLoader

class ScanDocumentActivity :
    BaseActivity<OfflinePaperViewModel, ActivityScanDocumentBinding>(
        OfflinePaperViewModel::class.java,
        R.layout.activity_scan_document
    ) {
    /**
     * Only read at the end of onActivityResult, where every result is forwarded to it when it is
     * non-null.
     */
    private var resourcePicker: ResourcePicker? = null
    /**
     * Parent of both Temp and the per-paper folder, and where the generated PDF is written; it
     * stays null until permission is granted.
     */
    private var uploadFolder: File? = null
    /**
     * Holds the saved page images for this paper and user, and its directory listing is what
     * getFiles turns into array.
     */
    internal var queWiseFolder: File? = null
    private var mainFolder: File? = null
    /**
     * Staging area: the camera writes temp.jpg here and multi-select gallery imports land here
     * before cropping; its files are removed on each permission grant.
     */
    internal var tempFolder: File? = null
    /**
     * Page list shown in the grid and written to the PDF in this order; the first ImageData
     * argument is a 1-based position assigned when an entry is added.
     */
    internal val array = ArrayList<ImageData>()

    /**
     * onResume invokes this after loading OpenCV; SUCCESS takes no further action and any other
     * status is delegated to the base class.
     */
    private val mLoaderCallback: BaseLoaderCallback = object : BaseLoaderCallback(this@ScanDocumentActivity) {
        override fun onManagerConnected(status: Int) {
            when (status) {
                LoaderCallbackInterface.SUCCESS -> {

                }

                else -> super.onManagerConnected(status)
            }
        }
    }

    /**
     * Required "paper_id" extra; it names both the per-paper folder and the PDF file.
     */
    private var queId = "0"
    /**
     * Optional chapter, courseId and course extras; empty unless supplied, and only passed on to
     * the preview screen.
     */
    private var mChapterName = ""
    private var mCourse = ""
    private var mCourseId = ""

    override fun getViewBinding(): ActivityScanDocumentBinding =
        ActivityScanDocumentBinding.inflate(layoutInflater)

    override fun getViewModel(): OfflinePaperViewModel =
        ViewModelProvider(this, mViewModelProvider).get(OfflinePaperViewModel::class.java)

    /**
     * Shows a non-cancelable picker dialog in which txt_pick2 is relabelled and wired as the
     * camera option and txt_pick1 as the gallery option.
     */
    fun onAddClick(view: View) {
        val dialog = AppCompatDialog(this, R.style.full_dialog)
        dialog.setContentView(R.layout.dialog_file_picker)
        Utility.preventScreenCapture(dialog.window)
        dialog.setCancelable(false)
        if (dialog.window != null) dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        var view: View? = dialog.findViewById(R.id.imgClose)
        if (view != null) {
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.dismiss()
                }
            })
        }
        // The same two views are looked up again further down to attach their click handlers.
        view = dialog.findViewById(R.id.txt_pick2)
        if (view != null) {
            (view as TextView).text = getString(R.string.take_photo)
        }
        view = dialog.findViewById(R.id.txt_pick1)
        if (view != null) {
            (view as TextView).text = getString(R.string.choose_from_gallery)
        }
        view = dialog.findViewById(R.id.txt_pick2)
        if (view != null) {
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Log.e("lastCaptured", "before click $array")
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The camera writes its photo to this fixed file, and the REQUEST_CAMERA
                    // branch reads it back from the same path.
                    val file = File(tempFolder, "temp.jpg")

                    // Removing any old capture means the existence check in onActivityResult only
                    // succeeds when the camera has written a new photo.
                    if (file.exists()) file.delete()

                    // The authority built from packageName plus ".fileprovider" must match a
                    // FileProvider declared for this app, or getUriForFile throws.
                    val uri = FileProvider.getUriForFile(this@ScanDocumentActivity,
                        packageName + ".fileprovider", file
                    )
                    Log.e("lastCaptured", "on result ${file.name}")
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    startActivityForResult(intent, REQUEST_CAMERA)
                    dialog.dismiss()
                }
            })
        }
        view = dialog.findViewById(R.id.txt_pick1)
        if (view != null) {
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Because multiple selection is allowed, the result may carry clipData with
                    // several items or a single data Uri; onSelectFromGalleryResult handles both.
                    val intent = Intent()
                    intent.setType("image/*")
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    intent.setAction(Intent.ACTION_GET_CONTENT)
                    startActivityForResult(
                        Intent.createChooser(intent, "Select Pictures"),
                        REQUEST_SELECT_FILE
                    )
                    dialog.dismiss()
                }
            })
        }
        dialog.show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        // paper_id is mandatory and the !! throws if it is missing; the other three extras are
        // read only when present.
        queId = intent.getStringExtra("paper_id")!!
        if (intent.hasExtra("chapter")) mChapterName = intent.getStringExtra("chapter")!!
        if (intent.hasExtra("courseId")) mCourseId = intent.getStringExtra("courseId")!!
        if (intent.hasExtra("course")) mCourse = intent.getStringExtra("course")!!

        setUpToolbar("Upload Answer Sheet")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Every folder is created inside granted(), so the folder fields stay null until both
        // permissions are granted; a denial shows a toast and closes the screen.
        checkPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            object : OnPermissionGrantListener {
                override fun denied() {
                    showToast(this@ScanDocumentActivity, R.string.storage_permission)
                    finish()
                }

                override fun granted() {
                    // Resulting layout: <external dir>/.TOPScorer/Upload Files, holding Temp, the
                    // per-paper folders and the PDFs.
                    mainFolder = File(Utility.getExternalDir(this@ScanDocumentActivity), ".TOPScorer")
                    if (!mainFolder!!.exists()) mainFolder!!.mkdir()

                    uploadFolder = File(mainFolder, "Upload Files")
                    if (!uploadFolder!!.exists()) uploadFolder!!.mkdir()

                    tempFolder = File(uploadFolder, "Temp")

                    if (!tempFolder!!.exists()) {
                        tempFolder!!.mkdir()
                    } else {
                        // Only top-level files in Temp are deleted, and a null listing is skipped.
                        val list = File(tempFolder!!.absolutePath).listFiles()
                        if (list != null) for (file in list) {
                            if (file.exists()) file.delete()
                        }
                    }

                    // The suffix is the studentId extra (default 0) for a teacher and the current
                    // user's ID otherwise; for example, paper 12 and user 45 give the folder
                    // "12_45".
                    queWiseFolder = File(uploadFolder,
                            queId + "_" + if (getUserTypeID() == Const.USER_TYPE_TEACHER) intent.getIntExtra("studentId",
                                    0) else getUserID())

                    // An existing folder means pages were saved earlier, so they are reloaded into
                    // array before the adapter is attached.
                    if (queWiseFolder!!.exists()) {
                        getFiles()
                    } else queWiseFolder!!.mkdir()

                    val fastAdapterHelper = FastAdapterHelper()
                    fastAdapterHelper.isSelectable = true
                    fastAdapterHelper.isMultiSelect = false
                    fastAdapterHelper.selectMode = 1

                    // A three-column grid whose adapter wraps array directly, so later changes to
                    // array appear only after updateList notifies it.
                    findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(
                        this@ScanDocumentActivity, 3)
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = fastAdapterHelper.wrap(
                        UploadAnswersheetListAdapter(array)
                    )
                    fastAdapterHelper.attachTo(findViewById(R.id.recyclerView))
                    updateList()
                }
            })
    }

    /**
     * Asks for confirmation, then deletes the image file and its array entry; position must still
     * be valid when the user confirms.
     */
    fun onDeleteClick(position: Int) {
        DialogUtils.showYesNoDialog(this,
            "Are you sure you want to delete file?",
            DialogInterface.OnClickListener { dialog, which ->
                val file = File(array[position].path)
                file.delete()
                array.removeAt(position)
                updateList()
            })
    }

    /**
     * Opens the image in ScanActivity; a RESULT_OK return arrives as REQUEST_EDIT and triggers a
     * reload from disk.
     */
    fun onItemClick(position: Int) {
        startActivityForResult(Intent(this, ScanActivity::class.java)
            .putExtra("path", array[position].path), REQUEST_EDIT)
    }

    /**
     * Runs on every resume: it first tries static OpenCV initialisation and falls back to the
     * asynchronous loader only when that fails; otherwise it reports SUCCESS to the callback
     * directly.
     */
    public override fun onResume() {
        super.onResume()
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync("3.0.0", this, mLoaderCallback)
        } else {
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS)
        }
    }

    /**
     * Refuses to build an empty PDF and shows a toast when no page has been added.
     */
    fun onUploadPaperClick(view: View) {
        if (array.size == 0) showToast(this, "Please scan answersheet")
        else createPDF()
    }

    /**
     * The screenName argument is ignored and the same string resource is always reported.
     */
    override fun setCurrentScreen(screenName: String) =
        setScreenName(R.string.screen_student_question_paper)

    /**
     * Writes every page in array to AnswerSheet_<queId>.pdf in uploadFolder, replacing any earlier
     * file, and then opens the preview screen.
     */
    private fun createPDF() {
        val file = File(uploadFolder, "AnswerSheet_$queId.pdf")
        object : BaseAsyncTask() {
            private var pd: ProgressDialog? = null
            private var writeFailed = false

            public override fun preExecute() {
                pd = ProgressDialog.show(this@ScanDocumentActivity, "", "Generating PDF...")
            }

            public override fun doInBackground() {
                val pdfDocument = PdfDocument()
                // Each page is 714 by 1010, and each bitmap is scaled through getCompressedBitmap
                // with those same bounds, given as height first and then width.
                var imgWidth = 714
                var imgHeight = 1010
                for (i in array.indices) {
                    val compressedBitmap = Utility.getCompressedBitmap(array[i].path, 1010f, 714f)
                    // One page per image, in array order, with page number 1 passed to every
                    // builder.
                    val pageInfo = PdfDocument.PageInfo.Builder(714, 1010, 1).create()
                    val page = pdfDocument.startPage(pageInfo)
                    val canvas = page!!.canvas
                    // center the image on the page
                    val left = if (compressedBitmap.width < imgWidth) (imgWidth - compressedBitmap.width).toFloat() / 2 else 0f
                    val top = if (compressedBitmap.height < imgHeight) (imgHeight - compressedBitmap.height).toFloat() / 2 else 0f
                    // The black fill shows as margins around any image that does not cover the
                    // whole page.
                    canvas.drawColor(Color.BLACK)
                    canvas.drawBitmap(compressedBitmap, left, top, null)
                    pdfDocument.finishPage(page)
                }
                // A write failure is logged and postExecute then skips the preview.
                try {
                    FileOutputStream(file).use { fos -> pdfDocument.writeTo(fos) }
                } catch (e: IOException) {
                    e.printStackTrace()
                    writeFailed = true
                } finally {
                    // The document is closed in finally so it is released whether or not the write
                    // succeeded.
                    pdfDocument.close()
                }
            }

            public override fun postExecute() {
                // pd is created in preExecute, so this dismissal relies on preExecute having run
                // first.
                pd!!.dismiss()
                if (writeFailed) {
                    showToast(this@ScanDocumentActivity, "Could not generate PDF. Please try again")
                    return
                }
                try {
                    // The workId extra must be present because of the !!, and studentId is
                    // forwarded only for teachers, with 0 sent otherwise.
                    startActivityForResult(Intent(this@ScanDocumentActivity,
                            QuestionPaperActivity::class.java).putExtra("chapter", mChapterName)
                            .putExtra("courseId", mCourseId).putExtra("course", mCourse)
                            .putExtra("name", "Answersheet")
                            .putExtra("path", file.absolutePath).putExtra("paper_id", intent.getStringExtra("paper_id"))
                            .putExtra("workId", intent.getStringExtra("workId")!!.toString())
                            .putExtra("studentId", if (getUserTypeID() == Const.USER_TYPE_TEACHER) intent.getIntExtra("studentId", 0) else 0),
                        REQUEST_PREVIEW)
                } catch (e: ActivityNotFoundException) {
                    showToast(this@ScanDocumentActivity, "No application found which can open the file")
                }
            }
        }.execute()
    }

    /**
     * Rebuilds array from the per-paper folder's listing, skipping any name that contains
     * ".nomedia"; order follows File.list, and ids are 1, 2, 3... because size + 1 is computed
     * before each add.
     */
    internal fun getFiles() {
        array.clear()
        val list = File(queWiseFolder!!.absolutePath).list()
        // A null listing leaves array empty.
        if (list != null) for (i in list.indices) {
            if (!list[i].contains(".nomedia")) array.add(ImageData(array.size + 1,
                queWiseFolder!!.absolutePath + "/" + list[i]))
        }
    }

    /**
     * Moves each cropped file into the per-paper folder on a worker thread, then rebuilds and
     * refreshes the list on the UI thread; the "path" extra is required.
     */
    private fun onCropMultipleImages(data: Intent) {
        val files = data.getStringArrayListExtra("path")!!
        val progressDialog = ProgressDialog.show(this, "", "Loading...")

        Thread(object : Runnable {
            override fun run() {
                for (i in files.indices) {
                    // The index suffix keeps names distinct when several files are moved within
                    // the same millisecond.
                    val file = File(queWiseFolder, "IMG_" + System.currentTimeMillis() + "_" + i + ".jpg")
                    FileUtils.moveFile(files[i], file.absolutePath)
                }
                runOnUiThread(object : Runnable {
                    override fun run() {
                        progressDialog.dismiss()
                        getFiles()
                        updateList()
                    }
                })
            }
        }).start()
    }

    /**
     * Imports gallery picks on a worker thread, handling multiple picks through clipData and a
     * single pick through data; any other result does nothing beyond leaving the progress dialog
     * open.
     */
    private fun onSelectFromGalleryResult(data: Intent) {
        val progressDialog = ProgressDialog.show(this, "", "Loading...")

        Thread(object : Runnable {
            override fun run() {
                if (data.clipData != null) {
                    val clipdata = data.clipData
                    val files = ArrayList<String>()

                    for (i in 0 until clipdata!!.itemCount) {
                        val item = clipdata.getItemAt(i)
                        val uri = item.uri

                        // Multi-select images are staged in tempFolder, and empty results are
                        // deleted rather than passed on.
                        val path = File(tempFolder, "IMG_" + (System.currentTimeMillis()).toString() + "_" + i + ".jpg")
                                .absolutePath
                        Utility.saveBitmap(path, this@ScanDocumentActivity, uri)
                        val file = File(path)
                        if (file.exists()) {
                            if (file.length() != 0L) files.add(file.absolutePath)
                            else file.delete()
                        }
                    }
                    progressDialog.dismiss()
                    showLoading(true)
                    // proceed sends every staged file to multi-image cropping; dontProceed
                    // receives only the images that passed.
                    BlurDetectionUtil.checkMultipleImages(this@ScanDocumentActivity,
                            files,
                            object : BlurListener {
                                override fun proceed() {
                                    startActivityForResult(Intent(this@ScanDocumentActivity,
                                            MultipleImageCropActivity::class.java)
                                            .putStringArrayListExtra("path", files),
                                        REQUEST_MULTI_IMAGE_CROP)
                                }

                                override fun dontProceed(notBlurImages: ArrayList<String>?) {
                                    showLoading(false)
                                    // Zero passing images does nothing; exactly one is moved into
                                    // the per-paper folder, appended and opened in ScanActivity;
                                    // more than one, or null, goes to multi-image cropping.
                                    if (notBlurImages != null && notBlurImages.size == 0) {
                                    } else if (notBlurImages != null && notBlurImages.size == 1) {
                                        val moved = File(queWiseFolder, "IMG_" + System.currentTimeMillis() + ".jpg")
                                        FileUtils.moveFile(notBlurImages[0], moved.absolutePath)
                                        array.add(ImageData(array.size + 1, moved.absolutePath))
                                        updateList()
                                        startActivityForResult(Intent(this@ScanDocumentActivity,
                                                ScanActivity::class.java)
                                                .putExtra("path", array[array.size - 1].path),
                                            REQUEST_EDIT)


                                    }else{
                                        startActivityForResult(Intent(this@ScanDocumentActivity,
                                                MultipleImageCropActivity::class.java)
                                                .putStringArrayListExtra("path", notBlurImages),
                                            REQUEST_MULTI_IMAGE_CROP)
                                    }

                                }
                            })

                } else if (data.data != null) {
                    progressDialog.dismiss()
                    val uri = data.data
                    // A single pick is saved directly into the per-paper folder, is deleted if
                    // empty, and is kept only if the blur check passes.
                    val path = File(queWiseFolder, "IMG_" + (System.currentTimeMillis()).toString() + ".jpg")
                            .absolutePath
                    Utility.saveBitmap(path, this@ScanDocumentActivity, uri)
                    val file = File(path)
                    if (file.exists()) {
                        if (file.length() != 0L) BlurDetectionUtil.checkSingleImage(this@ScanDocumentActivity,
                                Uri.fromFile(file),
                                object : BlurListener {
                                    override fun proceed() {
                                        // Appended without rescanning the folder, and then the
                                        // newest entry is opened for editing.
                                        array.add(ImageData(array.size + 1, path))
                                        updateList()
                                        startActivityForResult(Intent(this@ScanDocumentActivity,
                                                ScanActivity::class.java)
                                                .putExtra("path", array[array.size - 1].path)
                                                , REQUEST_EDIT)
                                    }

                                    override fun dontProceed(imagePaths: ArrayList<String>?) {
                                        // A blurry single image is removed from disk and never
                                        // added to array.
                                        File(path).delete()
                                    }
                                })
                        else file.delete()
                    }
                }
            }
        }).start()
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun updateList() {
        // Notifies a full data change, then shows either the grid or the rl_no_data view depending
        // on whether array is empty.
        if (findViewById<RecyclerView>(R.id.recyclerView).adapter != null) (findViewById<RecyclerView>(R.id.recyclerView).adapter!!).notifyDataSetChanged()
        if (array.size == 0) {
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_no_data).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_no_data).visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are dispatched here; the resourcePicker forwarding below runs for
        // every result.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CAMERA -> {
                    Log.e("lastCaptured", "1->> $array")

                    // The photo is copied from temp.jpg into the per-paper folder under a
                    // timestamped name and temp.jpg is deleted; a missing temp.jpg shows a toast
                    // and stops here.
                    val path = File(queWiseFolder, "IMG_" + (System.currentTimeMillis()).toString() + ".jpg")
                            .absolutePath

                    val file = File(tempFolder, "temp.jpg")
                    if (file.exists()) {
                        Utility.saveBitmap(path, this@ScanDocumentActivity, Uri.fromFile(file))
                        file.delete()
                    } else {
                        showToast(this, "Image not saved. Please try again")
                        return
                    }

                    // A sharp photo reloads the list and opens for editing, while a blurry one has
                    // its saved copy deleted.
                    BlurDetectionUtil.checkSingleImage(this@ScanDocumentActivity, Uri.fromFile(File(path)), object : BlurListener {
                        override fun proceed() {
                            getFiles()
                            updateList()
                            startActivityForResult(Intent(this@ScanDocumentActivity,
                                    ScanActivity::class.java)
                                    .putExtra("path", path), REQUEST_EDIT)
                        }

                        override fun dontProceed(imagePaths: ArrayList<String>?) {
                            File(path).delete()
                        }
                    })
                }

                REQUEST_SELECT_FILE -> {
                    onSelectFromGalleryResult(data!!)
                }

                // The list is rebuilt from disk rather than updated in place.
                REQUEST_EDIT -> {
                    getFiles()
                    updateList()
                }

                REQUEST_MULTI_IMAGE_CROP -> {
                    onCropMultipleImages(data!!)
                }

                // A confirmed preview closes this screen and reports RESULT_OK to its caller.
                REQUEST_PREVIEW -> {
                    setResult(RESULT_OK)
                    finish()
                }

                else -> {}
            }
        }
        if (resourcePicker != null) resourcePicker!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * onActivityResult dispatches on these values, so each one must stay distinct.
     */
    companion object {
        const val REQUEST_SELECT_FILE = 101
        const val REQUEST_CAMERA = 102
        const val REQUEST_EDIT = 103
        const val REQUEST_PREVIEW = 104
        const val REQUEST_MULTI_IMAGE_CROP = 105
    }
}
