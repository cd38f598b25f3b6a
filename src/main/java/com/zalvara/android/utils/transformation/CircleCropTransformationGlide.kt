/*
 * A Glide transformation that lets Glide's circleCrop build a circle of the requested output size
 * using the bitmap pool, then strokes a white ring inside its edge when borderWidth is positive.
 * The disk cache key, equals and hashCode depend only on borderWidth, so instances with the same
 * width are treated as the same transformation.
 */
package com.zalvara.android.utils.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide's form of [CircleCropTransformation]: the photo cropped to a circle, with a white ring
 * [borderWidth] pixels wide around it (none when 0).
 */
class CircleCropTransformationGlide(private val borderWidth: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        if (borderWidth > 0) {
            val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth.toFloat()
                color = Color.WHITE
            }
            val radius = minOf(circle.width, circle.height) / 2f
            // Centring the stroke half a width inside the radius keeps the whole ring within the
            // bitmap: radius 50 with border 6 strokes at 47, covering 44 to 50.
            Canvas(circle).drawCircle(circle.width / 2f, circle.height / 2f, radius - borderWidth / 2f, ring)
        }
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("circle-crop-glide-$borderWidth".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is CircleCropTransformationGlide && other.borderWidth == borderWidth

    override fun hashCode(): Int = borderWidth
}
