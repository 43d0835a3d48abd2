/*
 * Adds Picasso-based image loading and resource-based tinting to image views.
 */
package com.albebex.app.utils

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.squareup.picasso.Picasso
import com.albebex.app.R

fun ImageView.load(@DrawableRes resourceId: Int) {
    Picasso.get().load(resourceId).into(this)
}

/**
 * Images loaded from a URL are resized to the list-item image dimensions and center-cropped. They
 * show the placeholder while loading and the error drawable on failure, and both default to
 * img_placeholder.
 */
fun ImageView.load(
    url: String?,
    @DrawableRes drawable: Int = R.drawable.img_placeholder,
    @DrawableRes error: Int = R.drawable.img_placeholder
) {
    Picasso.get().load(url)
        .resize(
            resources.getDimension(R.dimen.rv_item_image_width).toInt(),
            resources.getDimension(R.dimen.rv_item_image_height).toInt()
        )
        .centerCrop()
        .placeholder(drawable)
        .error(error)
        .into(this)
}

fun AppCompatImageView.setImageTintList(@ColorRes color: Int) {
    // Resolves the color resource and applies it as a single-color tint list.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this.context, color)))
}
