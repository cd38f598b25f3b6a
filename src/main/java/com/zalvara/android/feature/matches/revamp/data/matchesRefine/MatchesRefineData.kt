/*
 * List item with a subtitle plus mutable my-matches and blue-tick tooltip flags.
 */
package com.zalvara.android.feature.matches.revamp.data.matchesRefine

import app.ui.model.ListItem

data class MatchesRefineData(
    val listingSubTitle: String,
    var isMyMatches : Boolean,
    var shouldShowBlueTickFilterToolTip: Boolean) : ListItem
