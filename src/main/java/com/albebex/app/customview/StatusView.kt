/*
 * Measures itself to fit its step circles and the lines between them, and caches each circle's
 * centre in setDrawingDimensions whenever its size changes. onDraw fills each step whose
 * zero-based index is below currentStep and colours the line leading into that step the same way,
 * so currentStep 2 shows steps 1 and 2 and the line between them as done.
 */
package com.albebex.app.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.albebex.app.R

/**
 * A row of numbered step circles joined by lines. Steps up to the current count are drawn filled,
 * the rest as outlines.
 */
class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val circleRadius = 12 * density
    private val lineLength = 40 * density
    private val strokeWidth = 2 * density

    private var steps = 3
    private var currentStep: Int by StatusViewObservable(1, this)

    private val doneColor = ContextCompat.getColor(context, R.color.appGreen)
    private val pendingColor = Color.LTGRAY
    private val doneCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pendingCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var centers = FloatArray(0)
    private var centerY = 0f

    init {
        initCirclePaints()
    }

    fun setStepCount(count: Int) {
        steps = count
        requestLayout()
        invalidate()
    }

    fun setCurrentCount(count: Int) {
        currentStep = count
    }

    fun initCirclePaints() {
        doneCirclePaint.style = Paint.Style.FILL
        doneCirclePaint.color = doneColor
        pendingCirclePaint.style = Paint.Style.STROKE
        pendingCirclePaint.strokeWidth = strokeWidth
        pendingCirclePaint.color = pendingColor
        linePaint.strokeWidth = strokeWidth
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = 12 * resources.displayMetrics.scaledDensity
    }

    /**
     * True when every bit of flag is set in value, because infix and binds tighter than ==:
     * containsFlag(6, 2) is true, containsFlag(4, 2) is false, and a flag of 0 always gives true.
     */
    fun containsFlag(value: Int, flag: Int): Boolean = value and flag == flag

    /**
     * Works out where each circle goes for the current size and step count.
     */
    fun setDrawingDimensions() {
        centerY = height / 2f
        // Centres step by one diameter plus one line; at density 2 with no padding they fall at
        // 28, 156 and 284 px.
        centers = FloatArray(steps) { i ->
            paddingLeft + circleRadius + strokeWidth + i * (2 * circleRadius + lineLength)
        }
    }

    /**
     * Scroll offset that brings the circle of the given step (1-based) to the left edge.
     */
    fun getScrollPosForStep(step: Int): Int {
        // The step is clamped, so step 0 or less gives 0 and a step past the end gives the last
        // circle; at density 2, step 3 gives 2*(48+80) = 256.
        val index = (step - 1).coerceIn(0, maxOf(steps - 1, 0))
        return (index * (2 * circleRadius + lineLength)).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paddingLeft + paddingRight + steps * (2 * circleRadius + 2 * strokeWidth) +
                maxOf(steps - 1, 0) * lineLength
        val height = paddingTop + paddingBottom + 2 * (circleRadius + strokeWidth)
        setMeasuredDimension(
            resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize(height.toInt(), heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setDrawingDimensions()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // setStepCount may leave the view's size unchanged, so onSizeChanged might not run; this
        // recomputes the centres when their count no longer matches.
        if (centers.size != steps) {
            setDrawingDimensions()
        }
        for (i in 0 until steps) {
            val done = i < currentStep
            if (i > 0) {
                linePaint.color = if (done) doneColor else pendingColor
                canvas.drawLine(centers[i - 1] + circleRadius, centerY, centers[i] - circleRadius, centerY, linePaint)
            }
            canvas.drawCircle(centers[i], centerY, circleRadius, if (done) doneCirclePaint else pendingCirclePaint)
            textPaint.color = if (done) Color.WHITE else pendingColor
            canvas.drawText((i + 1).toString(), centers[i], centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }
}
