package com.zalvara.android.feature.matches.revamp.data

import app.ui.model.ListItem

/** The row after a near-me or search listing that leads the member back to my matches. */
data class MatchesRedirectMatchesData(val isEndOfSearch: Boolean) : ListItem
