/*
 * A LinearLayoutManager whose smooth scrolls run at a fixed, density-scaled speed. Each
 * smoothScrollToPosition call builds a SpeedScroller aimed at the position and starts it. The time
 * per pixel is speedFactor divided by the screen's densityDpi.
 */
package com.zalvara.android.feature.inbox.refine

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CustomSpeedLinearLayoutManger(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    private class SpeedScroller(context: Context) : LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This is milliseconds per pixel, so a larger speedFactor means a slower scroll.
            // Example: 135 / 480 dpi = 0.28125 ms per pixel, so a 1000 px scroll takes about 281
            // ms.
            return speedFactor / displayMetrics.densityDpi
        }

        /**
         * Returns a zero vector whenever the superclass returns null, which stops the scroll.
         */
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
            return super.computeScrollVectorForPosition(
                targetPosition
            ) ?: PointF(0f, 0f)
        }
    }

    companion object {

        private var defaultSpeedFactor = 135F

        /**
         * Lives in the companion object, so every instance shares it; nothing here changes it from
         * 135.
         */
        private var speedFactor = defaultSpeedFactor
    }


    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val scroller =  SpeedScroller(
            recyclerView.context
        )
        // The target must be set before startSmoothScroll, because the scroller aims at this
        // position.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
