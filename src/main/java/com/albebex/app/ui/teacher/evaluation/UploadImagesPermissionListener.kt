/*
 * Reacts to the camera and storage permission result for adding answer images. Once granted, if
 * the list does not already hold exactly five images, it stores a new ResourcePicker on the
 * activity and opens it. Each picked path is appended to the activity's imagesArray with a number
 * one higher than any existing name, and the imagesList RecyclerView is then redrawn.
 */
package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.adapter.ResourceListAdapter
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.showToast

class UploadImagesPermissionListener(private val clickListener: UploadImagesClickListener) :
    BaseActivity.OnPermissionGrantListener {

    override fun granted() {
        // The picker is not built when exactly five images are held. The check runs once per
        // grant, before the dialog opens.
        if (clickListener.activity.imagesArray.size == 5) {
            showToast(clickListener.activity, "Cannot upload more then 5 images")
        } else {
            clickListener.activity.resourcePicker = ResourcePicker(
                clickListener.activity, object : ResourcePicker.OnResourcePick {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onPick(path: String) {
                        L.e("onPick", path)
                        // New image is numbered one above the highest existing name
                        var max = 0
                        // Names are parsed as integers. With names "1", "4" and "2", max becomes 4
                        // and the new item gets id 5 and name "5". An empty list gives id 1.
                        for (i in clickListener.activity.imagesArray.indices) {
                            if (ParseUtil.parseInt(clickListener.activity.imagesArray[i].name) > max) {
                                max = ParseUtil.parseInt(clickListener.activity.imagesArray[i].name)
                            }
                        }
                        clickListener.activity.imagesArray.add(
                            ResourceListAdapter.ImageData(
                                max + 1,
                                path,
                                (max + 1).toString(),
                            )
                        )
                        val rvImages =
                            clickListener.activity.findViewById<RecyclerView>(R.id.imagesList)
                        // Only the backing list changed, so the whole adapter is refreshed. If no
                        // adapter is set, nothing is redrawn.
                        rvImages.adapter?.notifyDataSetChanged()
                    }
                }, false
            )
            clickListener.activity.resourcePicker?.showDialog()

        }
    }

    /**
     * A denial does nothing and shows no message.
     */
    override fun denied() {

    }
}
