package com.zalvara.android.utils.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span centred on the text line instead of sitting on the baseline, with [gap] pixels of
 * space after the image.
 */
class CenteredImageSpan(drawable: Drawable, private val gap: Int = 0) : ImageSpan(drawable) {

    init {
        if (drawable.bounds.isEmpty) drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        super.getSize(paint, text, start, end, fm) + gap

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        canvas.save()
        val image = drawable
        canvas.translate(x, (top + bottom - image.bounds.height()) / 2f)
        image.draw(canvas)
        canvas.restore()
    }
}
