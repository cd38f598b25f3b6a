package com.zalvara.android.feature.matches

/** Told by the similar-profiles strip when it shows its tutorial. */
interface SimilarProfileListener {
    fun onSimilarProfileTutorialShown()
}
