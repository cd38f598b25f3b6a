/*
 * Returns the TabsAndBottomHelperSingleton instance from getInstance on each call, deferring the
 * lookup until the provider is invoked.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton

internal class TabsHelperProvider : () -> TabsAndBottomHelperSingleton {
    override fun invoke(): TabsAndBottomHelperSingleton {
        return TabsAndBottomHelperSingleton.getInstance()
    }
}
