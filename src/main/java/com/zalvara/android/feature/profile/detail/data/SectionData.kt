package com.zalvara.android.feature.profile.detail.data

/** One row of a profile section: its title, value and icon, and whether it matches the member. */
data class SectionData(
    val isMatch: Boolean = false,
    val title: String? = null,
    val key: String? = null,
    val value: String? = null,
    val icon: String? = null,
) {
    /** The icon's drawable resource, resolved from icon before the row is bound; 0 when unmapped. */
    var drawable: Int = 0
}
