package com.zalvara.android.feature.matches.revamp

/** The matches switcher's host, asked to refresh after a switch. */
typealias MatchesListingRefreshView = MatchesListRefreshView
