package exhausted

/** A free member's super connects have run out: when they come back, and the daily limits. */
data class FreeExhaustedData(
    val profileId: String,
    val replenishTimeLeft: Long,
    val freeDailyLimit: Int,
    val premiumDailyLimit: Int
)
