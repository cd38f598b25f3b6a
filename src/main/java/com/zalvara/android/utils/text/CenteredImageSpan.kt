package com.zalvara.android.utils.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image in running text, centred on the text line, with [gap] pixels after it.
 */
class CenteredImageSpan(drawable: Drawable, private val gap: Int = 0) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        drawable.bounds.right + gap

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val image = drawable
        canvas.save()
        val shift = (top + bottom - image.bounds.bottom) / 2
        canvas.translate(x, shift.toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
