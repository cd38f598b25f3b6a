package com.zalvara.android.feature.inbox.stack.sparkleTextView

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Outlines (and so shadows and clips) a view as a rectangle with corners of the given radius. */
class TweakableOutlineProvider(private val cornerRadius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
    }
}
