package com.zalvara.android.feature.matches

/** The screen hosting the similar-profiles strip, asked to act on what the member does there. */
interface SimilarProfilesListener {
    fun reloadData()
    fun notifyPreferredLocOfSimilarProfileBS()
    fun showEditPreferencesBS()
    fun showNorsaLioEditBSAfterAccept()
}
