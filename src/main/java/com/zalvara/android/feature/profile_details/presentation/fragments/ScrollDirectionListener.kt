/*
 * Detects a real drag on the profile screen and, while the fragment is not already scrolling,
 * marks scrolling active and tracks a profile scroll.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import kotlin.math.absoluteValue

internal class ScrollDirectionListener(
    private var dragStart: Float,
    private var fragment: ProfileDetailsFragment,
) {
    fun onDragChanged(density: Float, dragAmount: Float) {
        val deltaY = dragAmount.absoluteValue
        // Example: a previous amount of 0 never triggers. A previous amount of 5 and a current
        // amount of 20 give a difference of 15, which triggers.
        if (deltaY > 10f && dragStart != 0f && (dragStart - dragAmount).absoluteValue > 10f) {
            // A missing visibility check counts as visible
            if (fragment.visibilityCheck?.invoke() != false && !ProfileDetailsFragment.isScrollingOf(fragment)) {
                ProfileDetailsFragment.setScrollActiveOf(fragment, true)
                ProfileDetailsFragment.trackProfileScrollOf(fragment)
            }
        }
        dragStart = dragAmount
    }
}
