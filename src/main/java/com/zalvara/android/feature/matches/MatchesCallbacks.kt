package com.zalvara.android.feature.matches

/** What the similar-profiles strip of a profile page tells its host (the profile pager). */
interface MatchesCallbacks {
    fun onSimilarProfilesRefresh()
    fun onSimilarProfilesHidden()
    fun onMatchesUpdated()
    fun onDefaultAction()
}
