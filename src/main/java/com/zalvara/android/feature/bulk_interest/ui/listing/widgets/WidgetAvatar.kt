package com.zalvara.android.feature.bulk_interest.ui.listing.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.nairshaadi.android.R

/**
 * The round avatar shown on bulk interest and inbox cards.
 */
class WidgetAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    init {
        View.inflate(context, R.layout.widget_avatar_bulk_interest, this)
    }

    /** The member's tag (e.g. its membership) shown with the avatar; it is read out as its description. */
    fun setCustomTag(tag: String) {
        contentDescription = tag
    }
}
