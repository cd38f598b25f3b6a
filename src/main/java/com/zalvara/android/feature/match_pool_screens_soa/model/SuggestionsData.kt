package com.zalvara.android.feature.match_pool_screens_soa.model

import com.google.gson.annotations.SerializedName

/**
 * How many suggestions the partner-preference screens show, per level.
 */
data class SuggestionsData(
    @SerializedName("partner_prefs_l1_suggestion_limit") val partnerPrefsL1SuggestionLimit: Int,
    @SerializedName("partner_prefs_l2_suggestion_limit") val partnerPrefsL2SuggestionLimit: Int,
)
