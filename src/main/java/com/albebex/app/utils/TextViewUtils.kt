/*
 * Kotlin extensions on TextView for typeface, strike-through and text color. The three weight
 * helpers choose between the Mukta Vaani and Open Sans asset files by Const.isLenovoTablet and
 * build a new Typeface on every call. The two setFont overloads take either an asset path or a
 * font resource ID.
 */
package com.albebex.app.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

const val muktVaniBold = "fonts/MuktaVaani-Bold.ttf"
const val muktVaniMedium = "fonts/MuktaVaani-Medium.ttf"
const val muktVaniRegular = "fonts/MuktaVaani-Light.ttf"
const val openSansBold = "fonts/open_sans_bold.ttf"
const val openSansMedium = "fonts/open_sans_semibold.ttf"
const val openSansRegular = "fonts/open_sans_regular.ttf"

fun TextView.setBoldFont() {
    // Const.isLenovoTablet picks Mukta Vaani over Open Sans. Each call loads a new Typeface from
    // assets.
    typeface = if (Const.isLenovoTablet) {
        val typeFace: Typeface =
            Typeface.createFromAsset(context.assets, muktVaniBold)
        typeFace
    } else {
        val typeFace: Typeface =
            Typeface.createFromAsset(context.assets, openSansBold)
        typeFace
    }
}

fun TextView.setRegularFont() {
    // Same choice as setBoldFont; on the Mukta Vaani branch the regular weight loads the Light
    // asset file.
    typeface = if (Const.isLenovoTablet) {
        val typeFace: Typeface =
            Typeface.createFromAsset(context.assets, muktVaniRegular)
        typeFace
    } else {
        val typeFace: Typeface =
            Typeface.createFromAsset(context.assets, openSansRegular)
        typeFace
    }

}

fun TextView.setMediumFont() {
    // Mukta Vaani uses its Medium file; Open Sans uses the semibold file for this weight.
    typeface = if (Const.isLenovoTablet) {
        val typeFace: Typeface =
            Typeface.createFromAsset(context.assets, muktVaniMedium)
        typeFace
    } else {
        val typeFace: Typeface =
            Typeface.createFromAsset(context.assets, openSansMedium)
        typeFace
    }

}

fun TextView.setStrike() {
    // The or keeps any flags already set, such as underline, and adds strike-through.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * The string is a path inside assets, such as one of the constants above.
 */
fun TextView.setFont(mediumFont: String) {
    typeface = Typeface.createFromAsset(
        context.assets, mediumFont
    )
}

fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}


/**
 * This Int overload loads from res/font through ResourcesCompat instead of from assets.
 */
fun TextView.setFont(@FontRes font: Int) {
    typeface = ResourcesCompat.getFont(context, font)
}
