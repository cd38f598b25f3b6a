package com.zalvara.android.utils.extensions

import android.view.View

/** Slides the view in from its left edge (one view-width to the left), then runs [onEnd]. */
fun animateSlideFromLeft(view: View, onEnd: () -> Unit) {
    view.visibility = View.VISIBLE
    val distance = if (view.width > 0) view.width.toFloat() else view.resources.displayMetrics.widthPixels.toFloat()
    view.translationX = -distance
    view.animate().translationX(0f).setDuration(300).withEndAction(onEnd).start()
}
