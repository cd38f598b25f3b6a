package com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load

/** One option of the search form's lookups: the value sent with a search and the text shown for it. */
data class QueryResponseModel(val value: String?, val display_value: String?)
