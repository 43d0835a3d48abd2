/*
 * After camera and storage permissions are granted, opens a ResourcePicker for images and appends
 * each picked path to the activity's imagesArray, which backs the imagesList RecyclerView. Each
 * new entry gets an id one above the highest numeric name already present, and the whole list is
 * redrawn afterwards. Denial does nothing.
 */
package com.albebex.app.ui.teacher.evaluation

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.adapter.ResourceListAdapter
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.showToast

class ImageUploadClickListener(private val activity: EvaluationActivity):View.OnClickListener {
    override fun onClick(view: View?) {
        activity.checkPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            object :
                BaseActivity.OnPermissionGrantListener {
                override fun granted() {
                    // The size limit is checked once, before the picker opens, not when a path
                    // comes back. At exactly five images a toast is shown and no picker is
                    // created.
                    if (activity.imagesArray.size == 5) activity.showToast(
                        "Cannot upload more then 5 images"
                    ) else {
                        // The picker is kept on the activity and replaces any earlier one.
                        activity.resourcePicker = ResourcePicker(
                            activity, object : ResourcePicker.OnResourcePick {
                                @SuppressLint("NotifyDataSetChanged")
                                override fun onPick(path: String) {
                                    L.e("onPick", path)
                                    // Finds the largest parsed name, starting from 0 so an empty
                                    // list yields id 1. For names "1" and "3", i ends at 3 and the
                                    // new image is numbered 4.
                                    var i = 0
                                    run {
                                        var i1 = 0
                                        val l = activity.imagesArray.size
                                        while (i1 < l) {
                                            if (ParseUtil.parseInt(
                                                    activity.imagesArray[i1].name
                                                ) > i
                                            ) {
                                                i =
                                                    ParseUtil.parseInt(
                                                        activity.imagesArray[i1].name
                                                    )
                                            }
                                            i1++
                                        }
                                    }
                                    // The numeric id and the name get the same value, so later
                                    // scans see this entry's number.
                                    activity.imagesArray.add(
                                        ResourceListAdapter.ImageData(
                                            i + 1, path,
                                            (i + 1).toString()
                                        )
                                    )
                                    // notifyDataSetChanged redraws the whole list because the
                                    // adapter is not told which position was added.
                                    activity.findViewById<RecyclerView>(
                                        R.id.imagesList
                                    ).adapter?.notifyDataSetChanged()
                                }
                            }, false
                        )
                        activity.resourcePicker?.showDialog()
                    }
                }

                override fun denied() {}
            })
    }
}
