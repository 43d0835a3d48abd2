/*
 * Plain top-level functions that forward to the receiver-style extensions, so callers can use them
 * as static calls and pass a nullable view where allowed.
 */
package com.albebex.app.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.albebex.app.R

/*
 * The same helpers as the extension functions of this package, in the form the screens call them:
 * the receiver passed as the first argument, e.g. hide(view), showToast(context, message).
 */

fun show(view: View?) {
    // A null view is skipped rather than treated as an error.
    view?.show()
}

fun hide(view: View?) {
    view?.hide()
}

@JvmOverloads
fun showToast(context: Context?, message: String?, toast_style: Int = Toast.LENGTH_SHORT) {
    // Nothing is shown when either the context or the message is null.
    if (context != null && message != null) Toast.makeText(context, message, toast_style).show()
}

/**
 * Here message is a string resource id, which Toast.makeText resolves.
 */
fun showToast(context: Context?, message: Int) {
    if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun getColorRes(activity: Activity, color: Int): Int {
    return activity.getColorRes(color)
}

fun load(imageView: ImageView, @DrawableRes resourceId: Int) {
    imageView.load(resourceId)
}

/**
 * Both the loading image and the error image default to img_placeholder. A call with only the url
 * therefore shows the placeholder while loading and also on failure.
 */
@JvmOverloads
fun load(
    imageView: ImageView,
    url: String?,
    @DrawableRes drawable: Int = R.drawable.img_placeholder,
    @DrawableRes error: Int = R.drawable.img_placeholder
) {
    imageView.load(url, drawable, error)
}

fun setRegularFont(textView: TextView) {
    textView.setRegularFont()
}

fun setMediumFont(textView: TextView) {
    textView.setMediumFont()
}

fun setFont(textView: TextView, font: String) {
    textView.setFont(font)
}

fun setTextColorRes(textView: TextView, @ColorRes color: Int) {
    textView.setTextColorRes(color)
}

fun setOnSafeClickListener(view: View, onSafeClick: (View) -> Unit) {
    view.setOnSafeClickListener(onSafeClick)
}
