package com.zalvara.android.data.models.daily_recommendation

/** What the daily recommendations screen shows. */
sealed class DRStates {
    object Loading : DRStates()

    /** Today's profiles, opened at [currentPosition]. */
    data class ShowProfiles(val ids: List<String>, val currentPosition: Int) : DRStates()

    /** Every profile of today was seen on an earlier visit. */
    object ViewedAll : DRStates()

    /** The last profile of today was seen just now. */
    object ViewedAllNow : DRStates()

    /** No recommendation was made today; the next comes in [timeLeft] ms. */
    data class NoRecommendation(val timeLeft: Long) : DRStates()

    /** As [NoRecommendation], with a way to search meanwhile. */
    data class NoRecommendationWithSearch(val timeLeft: Long) : DRStates()
}
