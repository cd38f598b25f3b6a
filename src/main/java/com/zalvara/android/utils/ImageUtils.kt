package com.zalvara.android.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

object ImageUtils {
    /** The image as a layer, so that a caller can inset it over a background. */
    fun getLayerDrawable(resource: Drawable): Drawable = LayerDrawable(arrayOf(resource))
}
