// Stand-in for com.budiyev.android:circular-progress-bar, which no registry serves: a plain View that draws a
// ring (background circle and a progress arc), with the setters HomeMainActivity calls.
package com.budiyev.android.circularprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * This stub reads no XML attributes and keeps the attrs only for View; the library reads maximum,
 * progress, colours and widths from the layout.
 */
class CircularProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var maximum = 100L
    private var progress = 0L
    private val strokeWidth = 4 * resources.displayMetrics.density
    private val backgroundPaint = ringPaint(Color.LTGRAY)
    private val foregroundPaint = ringPaint(Color.parseColor("#3F51B5"))
    private val rect = RectF()

    fun setMaximum(maximum: Long) {
        this.maximum = maximum
        invalidate()
    }

    fun setProgress(progress: Long) {
        this.progress = progress
        invalidate()
    }

    private fun ringPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.style = Paint.Style.STROKE
        it.strokeWidth = strokeWidth
        it.strokeCap = Paint.Cap.ROUND
        it.color = color
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        val radius = (minOf(w, h) - strokeWidth) / 2
        val cx = paddingLeft + w / 2f
        val cy = paddingTop + h / 2f
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawOval(rect, backgroundPaint)
        if (maximum > 0) {
            canvas.drawArc(rect, -90f, 360f * progress.coerceIn(0, maximum) / maximum, false, foregroundPaint)
        }
    }
}
