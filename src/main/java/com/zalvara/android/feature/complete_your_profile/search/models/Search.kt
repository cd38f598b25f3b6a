package com.zalvara.android.feature.complete_your_profile.search.models

/** One search result: the text shown and returned, and its id when the option list has one. */
data class Search(val data: String, val id: String? = null)
