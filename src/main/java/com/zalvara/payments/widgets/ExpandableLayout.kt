package com.zalvara.payments.widgets

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/**
 * One mode-of-payment section of the payment page: its heading stays shown, and its content below
 * shows only while the section is expanded.
 */
class ExpandableLayout(context: Context) : LinearLayout(context) {

    private var content: View? = null

    init {
        orientation = VERTICAL
    }

    @get:JvmName("expanded")
    val isExpanded: Boolean
        get() = content?.visibility == View.VISIBLE

    // The first payment page asks in the function form.
    fun isExpanded(): Boolean = isExpanded

    /** Adds the heading, then the content, which starts collapsed. */
    fun setViews(heading: View, content: View) {
        addView(heading)
        content.visibility = View.GONE
        addView(content)
        this.content = content
    }

    fun expand() {
        content?.visibility = View.VISIBLE
    }

    fun collapse() {
        content?.visibility = View.GONE
    }

    fun collapseWithAnimationV2() = collapse()

    /** Drops the section's views when the page's view goes away. */
    fun release() {
        removeAllViews()
        content = null
    }

    fun cleanUp() = release()
}
