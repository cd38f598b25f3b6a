/*
 * Tab strip whose every new tab is an L2TabView, imported here as BlueTickViewModel, wrapping a
 * fresh inflation of inbox_more_l2_tab_layout.
 */
package com.zalvara.android.feature.inbox.received.end_state

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R
import pc0.L2TabView as BlueTickViewModel

class InboxMoreL2TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TabLayout(context, attrs, defStyleAttr) {
    /**
     * Does not call super, so no pooled tab is reused, and the view is inflated without a parent.
     */
    override fun createTabFromPool(): TabLayout.Tab {
        val view = View.inflate(context, R.layout.inbox_more_l2_tab_layout, null)
        return BlueTickViewModel(view)
    }
}
