package com.zalvara.android.feature.matches.revamp.data

/** A listing screen's toolbar: the listing's title and, when it has profiles, their count. */
data class ToolbarText(val title: String, val subTitle: String?)
