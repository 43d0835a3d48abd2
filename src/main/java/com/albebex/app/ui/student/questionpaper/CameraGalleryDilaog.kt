/*
 * Builds a full-width dialog for one question of the answer sheet and wires its buttons. The
 * camera option writes a timestamped JPEG into a folder under Utility.getExternalDir and hands the
 * camera a FileProvider URI; the gallery option asks for one or more images. Results arrive only
 * through onActivityResult, which the activity must call with the request codes below. A camera
 * photo first passes a blur check, and then upload passes the first URI and the whole list to the
 * activity's uploadAsset. This object owns the image list and the drag manager, while the activity
 * fills the list for questions that already have uploads.
 */
package com.albebex.app.ui.student.questionpaper

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.CameraGalleryOption
import com.albebex.app.model.CommanQuestionList
import com.albebex.app.utils.BlurDetectionUtil
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import java.io.File

/**
 * Per-question answer sheet dialog of QPUploadPerAnsSheetActivity: takes photos or gallery images,
 * hands them to the activity for upload, lists the uploaded images (drag to reorder) and saves
 * their order. The activity forwards its onActivityResult here.
 */
class CameraGalleryDilaog(
    val activity: QPUploadPerAnsSheetActivity,
    val question: CommanQuestionList,
    val action: String?,
    val fromPreview: Boolean
) {
    /**
     * Its content view is set only in showOKDialog, so that must run before any of the views below
     * are used.
     */
    val dialog = AppCompatDialog(activity, R.style.full_dialog)
    /**
     * Backs the list the adapter shows; submit sends it to saveImageSequence in its current order,
     * and its size sets the sequence number of the next upload.
     */
    val mCGList = ArrayList<CameraGalleryOption>()
    val dragMgr = RecyclerViewDragDropManager()
    /**
     * These three are null until showOKDialog looks them up, which is why every use goes through a
     * safe call.
     */
    var mListView: RecyclerView? = null
    var vLine: View? = null
    var txtUpload: TextView? = null
    /**
     * Kept from the camera launch until the result arrives; if no launch went through this object
     * it stays null and a camera result is ignored.
     */
    private var photoFile: File? = null

    companion object {
        /**
         * The activity launches with these codes and must pass results back to onActivityResult
         * with the same codes.
         */
        const val REQUEST_CAMERA = 201
        const val REQUEST_GALLERY = 202
    }

    fun showOKDialog() {
        dialog.setContentView(R.layout.dialog_camera_gallery)
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Utility.preventScreenCapture(dialog.window)

        mListView = dialog.findViewById(R.id.dragListView)
        vLine = dialog.findViewById(R.id.vLine)
        txtUpload = dialog.findViewById(R.id.txtUpload)
        dialog.findViewById<TextView>(R.id.txtTitleUpload)?.text = "Q. " + question.questionNumber
        dialog.findViewById<TextView>(R.id.txtCamera)?.text = activity.getString(R.string.take_photo)
        dialog.findViewById<TextView>(R.id.txtGallery)?.text = activity.getString(R.string.choose_from_gallery)
        mListView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Dragging starts only on a long press, so a plain swipe scrolls the horizontal list
        // instead of moving an image.
        dragMgr.setInitiateOnLongPress(true)
        dragMgr.setInitiateOnMove(false)

        // Submitted, re-uploaded and preview sheets are read-only: no new images and no reorder.
        val readOnly = action == "Submitted" || action == "Re-Uploaded" || fromPreview
        // Read-only hides the camera, gallery, divider and submit controls, but the close button
        // stays.
        if (readOnly) {
            dialog.findViewById<View>(R.id.lnrCamera)?.hide()
            dialog.findViewById<View>(R.id.lnrGallery)?.hide()
            dialog.findViewById<View>(R.id.viewGallery)?.hide()
            dialog.findViewById<View>(R.id.btnSubmit)?.hide()
        }

        // Clears the activity's open flag before dismissing; the dismiss listener then releases
        // the drag manager.
        dialog.findViewById<View>(R.id.imgCLose)?.setOnClickListener {
            QPUploadPerAnsSheetActivity.isDialogOpen = false
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.lnrCamera)?.setOnClickListener {
            // The folder is created on first use, and the result of mkdirs is not checked.
            val folder = File(Utility.getExternalDir(activity), ".TOPScorer")
            if (!folder.exists()) folder.mkdirs()
            // A new name per launch, e.g. IMG_<millis>.jpg, so an earlier photo file is never
            // overwritten; the field keeps it for the result.
            photoFile = File(folder, "IMG_" + System.currentTimeMillis() + ".jpg")
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", photoFile!!))
            activity.startActivityForResult(intent, REQUEST_CAMERA)
        }
        dialog.findViewById<View>(R.id.lnrGallery)?.setOnClickListener {
            val intent = Intent()
            intent.type = "image/*"
            // With multiple selection the picker may return its images in clipData instead of
            // data, which onActivityResult handles.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.action = Intent.ACTION_GET_CONTENT
            activity.startActivityForResult(Intent.createChooser(intent, "Select Pictures"), REQUEST_GALLERY)
        }
        dialog.findViewById<View>(R.id.btnSubmit)?.setOnClickListener {
            // Saves the order the images are shown in; with no image there is nothing to save.
            if (mCGList.size == 0) {
                QPUploadPerAnsSheetActivity.isDialogOpen = false
                dialog.dismiss()
            } else activity.saveImageSequence(mCGList)
        }

        // A question with uploads has an assessment id; its images come from the server and the
        // activity sets up the list. Otherwise the list starts empty.
        if (question.assessmentId != 0) {
            // An assessment id of 0 means nothing was uploaded yet; otherwise the activity fetches
            // the images and sets up the list itself.
            activity.getQuestionWiseUploadImages(question.assessmentId, question.tcQuestionId)
        } else {
            // The drag manager needs its wrapped adapter set before attachRecyclerView, hence this
            // order.
            mListView?.adapter = dragMgr.createWrappedAdapter(
                CameraGalleryItemAdapter(activity, mCGList, false, action, fromPreview,
                    question.tcQuestionId.toString())
            )
            dragMgr.attachRecyclerView(mListView!!)
            // The divider and upload label stay hidden until upload shows them for the first
            // image.
            vLine?.hide()
            txtUpload?.hide()
        }
        // Set only after all setup, and cleared again by both close paths.
        QPUploadPerAnsSheetActivity.isDialogOpen = true
        // Runs on every dismiss, whichever path closed the dialog.
        dialog.setOnDismissListener { dragMgr.release() }
        dialog.show()
    }

    private fun upload(uris: ArrayList<Uri>) {
        // An empty pick uploads nothing and leaves the divider and label as they were.
        if (uris.size == 0) return
        vLine?.show()
        txtUpload?.show()
        // Example: with two images shown, the next upload gets sequence number 3; the first URI
        // and the full list are passed separately.
        activity.uploadAsset(question.tcQuestionId, "image", uris[0], mCGList.size + 1, uris)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled pickers are ignored, and photoFile keeps its value.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CAMERA -> {
                val file = photoFile ?: return
                // A missing or zero-length file means the camera wrote nothing, so no blur check
                // runs.
                if (!file.exists() || file.length() == 0L) return
                // A blurred photo is uploaded only when the student chooses to go on.
                BlurDetectionUtil.checkSingleImage(activity, Uri.fromFile(file), object : BlurDetectionUtil.BlurListener {
                    override fun proceed() {
                        upload(arrayListOf(Uri.fromFile(file)))
                    }

                    override fun dontProceed(restList: ArrayList<String>?) {
                        // Deleting the rejected photo keeps unused files out of the folder.
                        file.delete()
                    }
                })
            }
            REQUEST_GALLERY -> {
                val uris = ArrayList<Uri>()
                // A multi-select result comes in clipData and a single pick in data; their order
                // is kept in the list.
                val clipData = data?.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) uris.add(clipData.getItemAt(i).uri)
                } else if (data?.data != null) {
                    uris.add(data.data!!)
                }
                // Gallery images go straight to upload, with no blur check.
                upload(uris)
            }
        }
    }
}
