/*
 * Smooth scroller for a RecyclerView that uses one snap preference on both axes. It derives its
 * speed from the list's total vertical scroll range and always asks for the same fixed scroll
 * distance. Speed is a per-inch constant divided by that range, so longer content covers each
 * pixel faster.
 */
package com.zalvara.android.feature.profile.detail

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class FixedSnapSmoothScroller(
    private val snapPref: Int,
    private val MILLISECONDS_PER_INCH: Float,
    private val recyclerView: RecyclerView,
    context: Context
): LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = snapPref

    override fun getHorizontalSnapPreference(): Int = snapPref

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Example: a constant of 25f over a 5000 px range gives 0.005 ms per pixel, and over 2500
        // px gives 0.01 ms.
        val computeVerticalScrollRange = recyclerView.computeVerticalScrollRange()
        return MILLISECONDS_PER_INCH / computeVerticalScrollRange
    }

    // Always scrolls by a fixed offset, whatever distance the base class computes
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
        return -1200
    }

}
