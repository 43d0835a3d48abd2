/*
 * Shows the image files whose paths arrive under the "path" extra as swipeable pages, with a row
 * of dot indicators, and lets the user send the page in view to ScanActivity for cropping. A crop
 * that returns OK makes the adapter rebuild every page, so each page reloads its file. Submit
 * hands back the same path list under "path" with RESULT_OK and closes the screen. The dots are
 * built once in onCreate, after the list and adapter are set, and the page-change listener keeps
 * them in step with the selected page.
 */
package com.albebex.app.ui.student.questionpaper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.scanlibrary.ScanActivity
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.databinding.ActivityMultipleImageCropBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.homework.assign.QuestionSelectionViewModel
import java.io.File

class MultipleImageCropActivity :
    BaseActivity<QuestionSelectionViewModel, ActivityMultipleImageCropBinding>(
        QuestionSelectionViewModel::class.java, R.layout.activity_multiple_image_crop
    ) {

    companion object {
        /**
         * Request code for ScanActivity, checked in onActivityResult so that only crop results
         * refresh the pages.
         */
        const val REQUEST_CROP = 103
    }

    /**
     * One indicator per image, indexed like the pages, so the dot at index n stands for page n.
     */
    private lateinit var dots: Array<ImageView?>
    private var dotsCount = 0

    /**
     * Each page loads the file at its position through Picasso, showing ic_image_default while
     * loading and on failure. It reads the same list instance the activity holds.
     */
    class ViewPagerAdapter(val context: Context, val images: ArrayList<String>) : PagerAdapter() {
        override fun getCount(): Int {
            return images.size
        }

        // Makes every page rebuild on notifyDataSetChanged so a re-cropped image is shown
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The page key is the inflated root view itself, so the root of item_multi_image_crop
            // must be a LinearLayout for this cast and the one in destroyItem to succeed.
            return view == `object` as LinearLayout
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.item_multi_image_crop, container, false)
            val imageview = view.findViewById<AppCompatImageView>(R.id.image)
            Picasso.get().load(File(images[position]))
                .placeholder(R.drawable.ic_image_default)
                .error(R.drawable.ic_image_default).into(imageview)
            // ViewPager shows only views that instantiateItem adds to the container itself.
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as LinearLayout)
        }
    }

    /**
     * Needs at least one image, because it marks dots[0] after the loop.
     */
    private fun setUiPageViewController() {
        dotsCount = img.size
        dots = arrayOfNulls(dotsCount)
        var i = 0
        while (i < dotsCount) {
            dots!![i] = ImageView(this@MultipleImageCropActivity)
            dots!![i]?.apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        this@MultipleImageCropActivity,
                        R.drawable.circle_green_border
                    )
                )
            }
            // Each dot is 8sdp square, with an 8-pixel margin on its left and right.
            val params = LinearLayout.LayoutParams(
                resources.getDimension(R.dimen._8sdp).toInt(),
                resources.getDimension(R.dimen._8sdp).toInt()
            )
            params.setMargins(8, 0, 8, 0)
            val layout = findViewById<LinearLayout>(R.id.viewPagerCountDots)
            layout.addView(dots!![i], params)
            i++
        }
        // ViewPager starts on page 0, so the first dot starts out selected.
        dots!![0]?.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    this@MultipleImageCropActivity,
                    R.drawable.selecteditem_dot
                )
            )
        }
    }

    private var img: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar("Preview")
        lockSlider()

        // The "path" extra is required, and the !! throws when it is absent.
        img = intent.getStringArrayListExtra("path")!!
        findViewById<AppCompatButton>(R.id.btnCrop).setOnClickListener {
            // The page in view picks the file, so on the third page img[2] is sent to
            // ScanActivity.
            startActivityForResult(
                Intent(this@MultipleImageCropActivity, ScanActivity::class.java)
                    .putExtra("path", img[findViewById<ViewPager>(R.id.viewPager).currentItem]),
                REQUEST_CROP
            )
        }
        findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            val intent = Intent()
            // Returns the same paths in their original order.
            intent.putStringArrayListExtra("path", img)
            setResult(RESULT_OK, intent)
            finish()
        }

        findViewById<ViewPager>(R.id.viewPager).apply {
            this.adapter = ViewPagerAdapter(this@MultipleImageCropActivity, img)
        }

        // Must run after img is assigned, since the dot count comes from img.size.
        setUiPageViewController()

        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Resets every dot and then marks only the selected one. For example, with four
                // images, selecting page 2 clears dots 0 to 3 and then fills dot 2.
                for (i in 0 until dotsCount) {
                    dots!![i]!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MultipleImageCropActivity, R.drawable.circle_green_border
                        )
                    )
                }
                dots!![position]!!.apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MultipleImageCropActivity, R.drawable.selecteditem_dot
                        )
                    )
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CROP) {
                // Because getItemPosition returns POSITION_NONE, this destroys and re-creates
                // every page rather than only the cropped one.
                findViewById<ViewPager>(R.id.viewPager)?.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_multiple_image_crop)
    }

    override fun getViewModel(): QuestionSelectionViewModel {
        return ViewModelProvider(
            this, mViewModelProvider
        ).get(QuestionSelectionViewModel::class.java)
    }

    override fun getViewBinding(): ActivityMultipleImageCropBinding {
        return ActivityMultipleImageCropBinding.inflate(layoutInflater)
    }
}
