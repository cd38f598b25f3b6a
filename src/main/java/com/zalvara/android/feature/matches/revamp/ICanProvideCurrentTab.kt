package com.zalvara.android.feature.matches.revamp

import com.google.android.material.tabs.TabLayout

/** A host screen whose children ask which of its tabs is showing. */
interface ICanProvideCurrentTab : TabProvider {
    fun getCurrentTab(): TabLayout.Tab? = getTab()
}
