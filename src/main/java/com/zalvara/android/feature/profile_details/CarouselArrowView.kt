/*
 * Builds the two arrows in code, left then right, in one LinearLayout row, and setButtonAvailable
 * shows or hides each arrow on its own.
 */
package com.zalvara.android.feature.profile_details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.nairshaadi.android.R

/** The profile pager's left and right arrows; each shows only while the pager can move that way. */
class CarouselArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * The ids btnPrevious and btnNext let other code find the arrows by id.
     */
    private val left = TextView(context).apply { id = R.id.btnPrevious; text = "<" }
    private val right = TextView(context).apply { id = R.id.btnNext; text = ">" }

    init {
        addView(left)
        addView(right)
    }

    fun setButtonAvailable(leftAvailable: Boolean, rightAvailable: Boolean) {
        // INVISIBLE rather than GONE keeps the hidden arrow's space, so the other arrow does not
        // shift.
        left.visibility = if (leftAvailable) View.VISIBLE else View.INVISIBLE
        right.visibility = if (rightAvailable) View.VISIBLE else View.INVISIBLE
    }
}
