/*
 * Draws bar chart value labels always in black, rotated a quarter turn counterclockwise about
 * their anchor point, while the base renderer still decides where each label goes.
 */
package com.albebex.app.customview

import android.graphics.Canvas
import android.graphics.Color

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer

import com.github.mikephil.charting.utils.ViewPortHandler

class BarChartCustomRenderer(chart: BarDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawValue(canvas: Canvas, valueText: String, posX: Float, posY: Float, color: Int) {
        mValuePaint.color = Color.BLACK
        canvas.save()
        val textWidth = mValuePaint.measureText(valueText)
        canvas.rotate(-90f, posX, posY)
        // The text is drawn in the rotated frame, so adding half its width to x moves it upward on
        // screen; save and restore keep the rotation off later drawing.
        canvas.drawText(valueText, posX + textWidth/2, posY, mValuePaint)
        canvas.restore()
    }
}
