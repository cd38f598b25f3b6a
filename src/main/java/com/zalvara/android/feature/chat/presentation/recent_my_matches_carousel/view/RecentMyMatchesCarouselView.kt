package com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.di3.InjectorHolder

/** The carousel of recent My Matches shown in chat; filled through the app graph when made. */
class RecentMyMatchesCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        InjectorHolder.injector.injectRecentMyMatchesCarouselView(this)
    }
}
