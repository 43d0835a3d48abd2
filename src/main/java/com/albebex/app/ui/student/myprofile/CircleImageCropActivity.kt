/*
 * Lets the user crop a picture into a circle. onCreate reads the bitmap stored in the app's
 * private file "myImage" and shows it in the CropImageView. The save button passes the circular
 * crop to Utility.createImageFromBitmap and finishes with RESULT_OK. Cancel and back finish
 * without setting a result.
 */
package com.albebex.app.ui.student.myprofile

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.customview.circleImageCropper.CropImageView
import com.albebex.app.databinding.ActivityImageCropBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.Utility
import java.io.FileNotFoundException
import java.io.InputStream

class CircleImageCropActivity() :
    BaseActivity<MyProfileActivityViewModel, ActivityImageCropBinding>(MyProfileActivityViewModel::class.java, R.layout.activity_image_crop),
    View.OnClickListener {
    /**
     * Set in onCreate and dereferenced with !! in onClick; the click listeners are only attached
     * at the end of onCreate, so no click can arrive before this field is set.
     */
    private var cropImageView: CropImageView? = null

    override fun setCurrentScreen(screenName: String) {

    }

    override fun getViewBinding(): ActivityImageCropBinding {
        return ActivityImageCropBinding.inflate(layoutInflater);
    }

    override fun getViewModel(): MyProfileActivityViewModel {
        return ViewModelProvider(this, getMViewModelProvider()).get(MyProfileActivityViewModel::class.java)
    }

    
    /**
     * Handles the three views registered at the end of onCreate; any other id matches no branch
     * and does nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSave -> {
                val croppedImage = cropImageView!!.croppedCircleImage
                Utility.createImageFromBitmap(this, croppedImage)
                // Cancel and back skip this call, so the caller receives Android's default
                // RESULT_CANCELED and can tell that no new crop was made.
                setResult(RESULT_OK)
                finish()
            }
            R.id.btnCancal,
            R.id.back -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        cropImageView = findViewById<CropImageView>(R.id.CropImageView)
        showLoading(true)
        try {
            // openFileInput reads from the app's internal storage; when no "myImage" file exists,
            // the FileNotFoundException below is printed and the view is left without an image.
            val f: InputStream = openFileInput("myImage")
            // use closes the stream even if decoding throws.
            val b = f.use { BitmapFactory.decodeStream(it) }
            cropImageView!!.setImageBitmap(b)

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        showLoading(false)
        findViewById<AppCompatButton>(R.id.btnSave).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnCancal).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.back).setOnClickListener(this)

    }

}
