package liveeligibility

/** Tells whether the member may be shown the live event banner in a listing. */
interface ZalvaraLiveBannerEligibility {
    suspend fun isEligible(): Boolean
}
