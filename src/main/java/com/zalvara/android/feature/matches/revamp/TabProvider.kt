/*
 * Supplies a TabLayout.Tab, or null when there is none to give.
 */
package com.zalvara.android.feature.matches.revamp

import com.google.android.material.tabs.TabLayout

interface TabProvider {
    fun getTab(): TabLayout.Tab?
}
