package com.zalvara.android.feature.profile_details

import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** The profile pager's page transition. */
object PagerTransformerSetup {

    /**
     * Pages beside the current one fade with their distance, up to [totalVisiblePages] pages away.
     * With [handleInfinite], pages further away are hidden rather than drawn.
     */
    fun setup(pager: ViewPager2, handleInfinite: Boolean, totalVisiblePages: Int) {
        pager.setPageTransformer { page, position ->
            val distance = abs(position)
            page.alpha = when {
                distance >= totalVisiblePages -> if (handleInfinite) 0f else page.alpha
                else -> 1f - distance / totalVisiblePages
            }
        }
    }
}
