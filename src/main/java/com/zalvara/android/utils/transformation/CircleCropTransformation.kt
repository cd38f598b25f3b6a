/*
 * A Picasso transformation that cuts the centred square out of a bitmap, scales it to size by
 * size, paints it as a disc through a bitmap shader and, when borderWidth is positive, strokes a
 * white ring over the edge.
 */
package com.zalvara.android.utils.transformation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation
import kotlin.math.min

/**
 * Crops a photo to a circle [size] pixels across, from the middle of the picture, with a white
 * ring [borderWidth] pixels wide around it (none when 0).
 */
class CircleCropTransformation @JvmOverloads constructor(
    private val size: Int,
    private val borderWidth: Int = 0,
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val side = min(source.width, source.height)
        // The offsets centre the square: a 400×300 source gives side 300 and a crop starting at
        // (50, 0).
        val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
        val scaled = Bitmap.createScaledBitmap(square, size, size, true)
        // Both create calls may hand back their input unchanged, so the square is freed only when
        // it is a separate bitmap.
        if (square != source && square != scaled) square.recycle()
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val radius = size / 2f
        val photo = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawCircle(radius, radius, radius - borderWidth, photo)
        if (borderWidth > 0) {
            val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth.toFloat()
                color = Color.WHITE
            }
            // The disc is inset by the whole border while the stroke sits half a width inside the
            // edge; with size 100 and border 4 the photo radius is 46 and the ring spans 46 to 50.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, ring)
        }
        if (scaled != source) scaled.recycle()
        source.recycle()
        return result
    }

    /**
     * Picasso caches by this key, so it must change whenever size or borderWidth changes the
     * output.
     */
    override fun key(): String = "circle-crop-$size-$borderWidth"
}
