/*
 * A TabLayout that builds each tab from a view inflated from custom_tab_home_3, wrapped in
 * TextTabView. Unlike the other two layouts, it registers with no injector.
 */
package com.zalvara.android.feature.matches.revamp.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R
import app.matches.adapters.TextTabView

class MatchesCustomTabLayout3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TabLayout(context, attrs, defStyleAttr) {

    override fun createTabFromPool(): TabLayout.Tab {
        // Inflated with a null root, so the layout parameters of the root element are not applied
        // here.
        val tab =
            View.inflate(context, R.layout.custom_tab_home_3, null) as View
            return TextTabView(tab)
    }
}
