/*
 * Shows a dialog where the user picks an image (from the gallery or the camera) or an audio file
 * (upload or recording), then hands a local file path to the listener. Picking launches other
 * activities through the context cast to Activity, so the host activity must forward its
 * onActivityResult here. That method sends each request code to a handler, which writes or
 * resolves a file, checks its size and calls listener.onPick. showDialog must run first because it
 * assigns mainDir, which the bitmap writers and deleteAll use. createImageFile stores
 * mCurrentPhotoPath before the camera launches, and the camera handler reads it back afterwards.
 */
package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.FileProvider
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.FileUtils
import com.albebex.app.utils.RecordAudioDialog
import com.albebex.app.utils.Utility
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * context must be an Activity, since every launch and UI-thread post casts it; isAudio switches
 * both dialog buttons between the audio and image flows.
 */
class ResourcePicker(
    val context: Context,
    val listener: OnResourcePick,
    internal val isAudio: Boolean,
) {
    /**
     * Built at construction with the full_dialog style; its content view is set only in
     * showDialog.
     */
    val dialog = AppCompatDialog(context, R.style.full_dialog)

    companion object {
        // The host activity passes these codes back through onActivityResult to pick the handler.
        const val REQUEST_SELECT_IMAGE_FILE = 1001
        const val REQUEST_CAMERA_IMAGE = 1002
        const val REQUEST_SELECT_AUDIO_FILE = 1003
    }

    /**
     * Null until createImageFile runs; afterwards it names the file the camera writes into.
     */
    internal var mCurrentPhotoPath: String? = null
    /**
     * Assigned only in showDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mainDir: File

    @Throws(IOException::class)
    internal fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // createTempFile inserts generated digits between prefix and suffix, giving
        // JPEG_<timestamp>_<digits>.jpg, so two calls in the same second still get distinct files.
        val imageFileName = "JPEG_" + timeStamp + "_"
        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws; the camera click handler catches this.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        )

        // Recorded so onCaptureImageResult can find the full-size photo after the camera returns.
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    internal fun createImageFromBitmap(bitmap: Bitmap?): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The name has only second resolution, so two saves within one second reuse the same name
        // and FileOutputStream overwrites the earlier file.
        val imageFileName = "JPEG_$timeStamp.jpg"
        val myDir = File(mainDir, "/$imageFileName")
        var fOut: FileOutputStream? = null
        try {
            val bytes = ByteArrayOutputStream()
            // A null bitmap throws here and the exception is caught below, so the returned File
            // may not exist; its length() is then 0.
            val bitmap1 = Utility.scaleBitmap(bitmap!!)
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            fOut = FileOutputStream(myDir)
            // use closes the stream even when write throws.
            fOut.use { it.write(bytes.toByteArray()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The File is returned whether or not the write succeeded.
        return myDir
    }

    /**
     * Same as createImageFromBitmap but without scaling; a null bitmap skips compress and leaves
     * an empty file.
     */
    private fun createImageFromBitmapWithoutResize(bitmap: Bitmap?): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_$timeStamp.jpg"
        val myDir = File(mainDir, "/$imageFileName")
        var fOut: FileOutputStream? = null
        try {
            val bytes = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            fOut = FileOutputStream(myDir)
            fOut.use { it.write(bytes.toByteArray()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return myDir
    }

    /*
     *  Method Used to set the Capture the Image
     * */

    private fun onCaptureImageResult() {
        // Decoding runs off the main thread; file writing and the listener callback are posted
        // back with runOnUiThread.
        Thread {
            // Thread started
            val bmOptions = BitmapFactory.Options()
            // Bounds-only decoding fills outWidth/outHeight without allocating pixels; with
            // integer division a 4000x3000 photo gives min(3, 2) = 2.
            bmOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions)
            val photoWidth = bmOptions.outWidth
            val photoHeight = bmOptions.outHeight
            val scaleFactor = minOf(photoWidth / 1200, photoHeight / 1200)
            bmOptions.inJustDecodeBounds = false
            bmOptions.inSampleSize = scaleFactor
            bmOptions.inPurgeable = true
            // The bitmap comes from AppUtils.decodeFile; if it is null, the UI block returns and
            // the listener is never called.
            val bitmap = AppUtils.decodeFile(mCurrentPhotoPath)
            (context as Activity).runOnUiThread {
                if (bitmap == null) return@runOnUiThread
                val imagefile = createImageFromBitmap(bitmap)

                // The limit is 5,000,000 bytes; larger files only produce a toast.
                if (imagefile.length() > 5000000) {
                    TopScorerApp.showToast("Max image file limit is 5 MB")
                } else {
                    var picturePath: String = imagefile.absolutePath
                    listener.onPick(picturePath)
                }
            }
        }.start()
    }

    /**
     * Method Used to Fetch audio file from storage
     *
     * @param data holds the Intent Information
     */
    private fun onSelectAudio(data: Intent?) {
        // A null result intent leaves uri null, and the !! on the API 33+ branch then throws.
        var uri = data?.data
        val audioPath: String
        // On API 33 and later, the content URI is first copied with an .mp3 suffix and the copy's
        // URI is resolved to a path; older versions resolve the picked URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            uri = AppUtils.copyFile(context, uri!!, ".mp3")
            audioPath = FileUtils.getRealPath(context, uri)
        } else {
            audioPath = FileUtils.getRealPath(context, uri)
        }

        // The limit is 10,000,000 bytes; File.length() returns 0 for a missing path, so such a
        // path passes the check.
        if (File(audioPath).length() > 10000000) {
            TopScorerApp.showToast("Max audio file limit is 10 MB")
        } else {
            listener.onPick(audioPath)
        }
    }

    /**
     * Method Used to Fetch image from Gallery
     *
     * @param data holds the Intent Information
     */
    private fun onSelectFromGalleryResult(data: Intent?) {
        // A null result intent is ignored without feedback.
        if (data != null) {
            try {
                // getBitmap decodes the full-resolution image; only IOException is caught here.
                val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, data.data)
                val imagefile = createImageFromBitmapWithoutResize(bitmap)
                if (imagefile.length() > 5000000) {
                    TopScorerApp.showToast("Max image file limit is 5 MB")
                } else {
                    var picturePath: String = imagefile.absolutePath
                    listener.onPick(picturePath)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun deleteAll() {
        try {
            // listFiles returns null when mainDir is not a readable directory; only direct
            // children are deleted, and delete fails on non-empty subdirectories.
            if (mainDir.listFiles() != null) {
                val filesAll = mainDir.listFiles()!!
                for (files in filesAll) {
                    files.delete()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Cancelled results and unknown request codes fall through without any action.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_SELECT_IMAGE_FILE -> onSelectFromGalleryResult(data)
                REQUEST_CAMERA_IMAGE -> onCaptureImageResult()
                REQUEST_SELECT_AUDIO_FILE -> onSelectAudio(data)
            }
        }
    }


    /**
     * path is a local file's absolute path.
     */
    interface OnResourcePick {
        fun onPick(path: String)
    }

    @SuppressLint("ClickableViewAccessibility", "QueryPermissionsNeeded")
    fun showDialog() {
        // mkdir creates only the last directory level, so the directory from
        // Utility.getExternalDir must already exist.
        mainDir = File(
            Utility.getExternalDir(context),
            ".TOPScorer"
        )

        if (!mainDir.exists()) {
            mainDir.mkdir()
        }
        dialog.setContentView(R.layout.dialog_file_picker)
        // Back presses and outside taps do not close the dialog; only image_close dismisses it.
        dialog.setCancelable(false)
        Utility.preventScreenCapture(dialog.window)

        if (isAudio) {
            // findViewById may return null, and ?. then skips relabelling.
            dialog.findViewById<TextView>(R.id.txt_pick1)?.text = context.getString(R.string.upload_audio)
            dialog.findViewById<TextView>(R.id.txt_pick2)?.text =
                context.getString(R.string.record_audio)
        }

        // A transparent window background lets the layout's own background show around the
        // content.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog.findViewById<View?>(R.id.image_close)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })

        // Results from either launch come back to the host activity's onActivityResult with the
        // matching request code.
        dialog.findViewById<View?>(R.id.txt_pick1)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isAudio) {
                    val audioIntent = Intent()
                    audioIntent.type = "audio/*"
                    audioIntent.action = Intent.ACTION_GET_CONTENT
                    (context as Activity).startActivityForResult(
                        audioIntent, REQUEST_SELECT_AUDIO_FILE
                    )
                } else {
                    var galleryIntent = Intent()
                    galleryIntent.type = "image/*"
                    galleryIntent.action = Intent.ACTION_GET_CONTENT
                    (context as Activity).startActivityForResult(
                        Intent.createChooser(galleryIntent, "Select File"),
                        REQUEST_SELECT_IMAGE_FILE
                    );
                }
                // The dialog closes as soon as the picker starts.
                dialog.dismiss()
            }
        })
        dialog.findViewById<View?>(R.id.txt_pick2)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isAudio) {
                    // Recorded audio gets the same 10 MB check as uploads, and this dialog closes
                    // only once the recorder reports a path.
                    RecordAudioDialog(context, object : OnResourcePick {
                        override fun onPick(path: String) {
                            if (File(path).length() > 10000000) {
                                TopScorerApp.showToast("Max audio file limit is 10 MB")
                            } else {
                                listener.onPick(path)
                            }
                            dialog.dismiss()
                        }

                    }).showOKDialog()
                } else {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Ensure that there's a camera activity to handle the intent
                    if (takePictureIntent.resolveActivity(context.packageManager) != null) {
                        var photoFile: File? = null
                        try {
                            photoFile = createImageFile()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // Error occurred while creating the File

                        }

                        if (photoFile != null) {
                            // The authority, package name plus ".fileprovider", must match a
                            // FileProvider declared in the manifest for the camera to receive a
                            // writable content URI.
                            val photoURI = FileProvider.getUriForFile(
                                context,
                                context.packageName + ".fileprovider",
                                photoFile
                            )
                            // EXTRA_OUTPUT makes the camera write the full image into photoFile
                            // rather than returning a thumbnail.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            (context as Activity).startActivityForResult(
                                takePictureIntent, REQUEST_CAMERA_IMAGE
                            )
                        }
                    }
                    // This runs whether or not the camera launched.
                    dialog.dismiss()
                }
            }
        })

        dialog.show()
    }
}
