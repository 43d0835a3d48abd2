/*
 * Measures image sharpness with OpenCV as the variance of the Laplacian of a greyscale copy, and
 * asks the user what to do when an image scores below the threshold. checkMultipleImages and
 * checkSingleImage resize bitmaps and score them on an IO coroutine, then launch a Main coroutine
 * to decide. A blurred batch opens showBlurImages, a dialog listing only the blurred files.
 * Outcomes reach the caller through BlurListener: proceed, or dontProceed with the sharp files
 * (batch) or null (single image).
 */
package com.albebex.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.common.MyViewHolder
import com.albebex.app.ui.teacher.evaluation.PlaybackFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfDouble
import org.opencv.imgproc.Imgproc
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow

object BlurDetectionUtil {

    private lateinit var sourceMatImage: Mat
    /**
     * Scores strictly below 200 count as blurred, so 199 is blurred and 200 is not.
     */
    private const val BLUR_THRESHOLD = 200

    // Variance of the Laplacian of the greyscale image; lower values mean a blurrier image
    private fun getSharpnessScoreFromOpenCV(bitmap: Bitmap): Double {
        val sourceMatImage = Mat()
        val edges = Mat()
        val matImageGrey = Mat()

        Utils.bitmapToMat(bitmap, sourceMatImage)
        // With an 8-bit unsigned output depth, negative Laplacian responses saturate to 0 and
        // large ones clip at 255 before the statistics are taken.
        val ddepth = CvType.CV_8U
        Imgproc.cvtColor(sourceMatImage, matImageGrey, Imgproc.COLOR_BGR2GRAY)
        Imgproc.Laplacian(matImageGrey, edges, ddepth)

        val mean = MatOfDouble()
        val stddev = MatOfDouble()

        // meanStdDev gives one value per channel; the grey image has a single channel, so element
        // (0, 0) of stddev is its standard deviation.
        Core.meanStdDev(edges, mean, stddev)

        val format = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ROOT))
        val input = format.format(stddev.get(0, 0)[0].pow(2.0))
        return input.toDouble()
    }

    /**
     * @param context -> pass context
     * @param files -> list of files selected
     * @param listener -> listener invoked when user has selected any one of the actions on
     * BlurImage dialog
     */
    fun checkMultipleImages(
        context: Context, files: ArrayList<String>, listener: BlurListener
    ) {
        // Scores are appended in the same order as files, so scores[j] belongs to files[j] in the
        // Main block below.
        CoroutineScope(Dispatchers.IO).launch {
            val scores = ArrayList<Int>()
            for (fileName: String in files) {
                val bitmap =
                    Utility.resize(MediaStore.Images.Media.getBitmap(context.contentResolver, Uri.fromFile(File(fileName))), 500, 500)
                // toInt truncates, so a variance of 199.99 becomes 199 and is still treated as
                // blurred.
                val score = getSharpnessScoreFromOpenCV(bitmap).toInt()
                scores.add(score)
            }

            CoroutineScope(Dispatchers.Main).launch {
                val blurredImages = ArrayList<String>()
                val unblurredImages = ArrayList<String>()
                for (j in scores.indices) {
                    // Blurred paths go to the dialog list. Sharp ones form restList, which is
                    // handed to dontProceed if the user declines.
                    if (scores[j] < BLUR_THRESHOLD) {
                        if (j < files.size) blurredImages.add(files[j])
                    } else unblurredImages.add(files[j])

                    Log.e("From gallery", "blur score ${scores[j]}")
                }
                // If no image is blurred, the listener proceeds immediately and no dialog is
                // shown.
                if (blurredImages.size == 0) listener.proceed()
                else showBlurImages(context, blurredImages, unblurredImages, listener)
            }
        }
    }

    /**
     * @param context -> pass context
     * @param uri -> image URI
     * @param listener -> listener invoked when user has selected proceed button on
     * BlurImage dialog
     */
    fun checkSingleImage(context: Context, uri: Uri?, listener: BlurListener) {
        // The full-size bitmap is decoded on the calling thread; only resizing and scoring move to
        // the IO dispatcher.
        var bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)

        CoroutineScope(Dispatchers.IO).launch {
            bitmap = Utility.resize(bitmap, 500, 500)
            val blurScore = getSharpnessScoreFromOpenCV(bitmap)
            Log.e("From gallery", "blur score $blurScore")

            CoroutineScope(Dispatchers.Main).launch {
                // The score stays a Double here, so 199.5 counts as blurred, unlike the truncated
                // batch scores.
                if (blurScore < BLUR_THRESHOLD) {
                    val message = context.getString(R.string.blur_image_message)
                    // The single-image path has no remaining list, so declining reports
                    // dontProceed(null).
                    DialogUtils.showYesNoDialog(context, "", message, { _, _ ->
                        listener.proceed()
                    }, { _, _ ->
                        listener.dontProceed(null)
                    })
                } else listener.proceed()
            }
        }
    }

    /**
     * Builds a full-width dialog with a transparent background. It shows the blurred images from
     * list and keeps restList for the No button.
     */
    private fun showBlurImages(
        context: Context, list: ArrayList<String>, restList: ArrayList<String>, blurListener: BlurListener
    ) {
        val dialog = AppCompatDialog(context, R.style.material_full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utility.preventScreenCapture(dialog.window)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        dialog.setContentView(R.layout.dialog_blur_image)

        dialog.findViewById<TextView>(R.id.txtMessage)?.text =
            context.getString(R.string.multiple_image_blur_message)

        // Each row loads one blurred file with Picasso. Tapping it opens PlaybackFragment for that
        // path, which requires context to be an AppCompatActivity or the cast throws.
        dialog.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = object : RecyclerView.Adapter<MyViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_blur_image, parent, false)
                return MyViewHolder(view)
            }

            override fun getItemCount(): Int {
                return list.size
            }

            override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
                Picasso.get().load(File(list[position])).into(holder.v.findViewById<AppCompatImageView>(R.id.img))

                holder.v.findViewById<AppCompatImageView>(R.id.img).setOnClickListener {
                    val playbackFragment = PlaybackFragment().newInstance(list[position], "")
                    val ft = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                    playbackFragment.show(ft, "dialog_playback")
                }
            }
        }

        // Yes dismisses the dialog and proceeds with every selected image, blurred ones included.
        dialog.findViewById<AppCompatButton>(R.id.btnYes)!!.setOnClickListener {
            dialog.dismiss()
            blurListener.proceed()
        }
        // No passes only the sharp paths, so the caller can continue without the blurred images.
        dialog.findViewById<AppCompatButton>(R.id.btnNo)!!.setOnClickListener {
            dialog.dismiss()
            blurListener.dontProceed(restList)
        }

        dialog.show()
    }

    /**
     * proceed -> invoked when user has selected to proceed with single image
     * proceed -> invoked when user has selected to proceed with ArrayList of images
     * dontProceed -> invoked when user has selected 'Don't proceed' button of BlurImage dialog
     */
    interface BlurListener {
        fun proceed()
        /**
         * The empty default body lets implementers ignore the decline case. It receives null from
         * checkSingleImage and the list of sharp files from checkMultipleImages.
         */
        fun dontProceed(restList: ArrayList<String>?) {}
    }
}
