/*
 * Lays out a RecyclerView list through LinearLayoutManager. After each layout pass and each
 * horizontal scroll, it scales every attached child by how far its centre lies from the list's
 * centre. The scale runs from 1 at the centre down to 0.9 at half the list's width or more.
 */
package com.zalvara.payments.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/** A horizontal card list whose card in the middle shows full size and the others smaller, by their distance from it. */
class ZoomCenterCardLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { scaleChildren() }

    private fun scaleChildren() {
        val middle = width / 2f
        // Before the list has a width there is nothing to measure against, and returning here
        // avoids dividing by zero.
        if (middle == 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMiddle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            // With width 1000 the middle is 500: a child centred at 250 scales to 0.95, and one
            // centred at 1100 is capped at 0.9.
            val scale = 1f - SHRINK * min(1f, abs(middle - childMiddle) / middle)
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    private companion object {
        const val SHRINK = 0.1f
    }
}
