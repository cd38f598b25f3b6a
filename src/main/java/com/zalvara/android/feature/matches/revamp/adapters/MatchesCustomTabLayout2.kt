/*
 * A TabLayout that gives every tab it creates a view inflated from custom_tab_home_2, wrapped in
 * IconTabView. It registers itself with the app injector when constructed.
 */
package com.zalvara.android.feature.matches.revamp.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R
import app.di3.InjectorHolder
import app.matches.adapters.IconTabView

class MatchesCustomTabLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TabLayout(context, attrs, defStyleAttr) {
    private fun register() {
        InjectorHolder.injector.injectMatchesCustomTabLayout2(this)
    }

    /**
     * Runs after the TabLayout constructor has finished, so injected fields are set only from this
     * point on.
     */
    init {
        register()
    }

    override fun createTabFromPool(): TabLayout.Tab {
        val tab =
            View.inflate(context, R.layout.custom_tab_home_2, null) as View
        return IconTabView(tab)
    }
}
