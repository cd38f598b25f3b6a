package com.zalvara.android.feature.profile_details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** The profile pager's left and right arrows; each shows only while the pager can move that way. */
class CarouselArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val left = TextView(context).apply { text = "<" }
    private val right = TextView(context).apply { text = ">" }

    init {
        addView(left)
        addView(right)
    }

    fun setButtonAvailable(leftAvailable: Boolean, rightAvailable: Boolean) {
        left.visibility = if (leftAvailable) View.VISIBLE else View.INVISIBLE
        right.visibility = if (rightAvailable) View.VISIBLE else View.INVISIBLE
    }
}
