package limits

/** A free member's super connects are used up: the profile that was swiped, the time until they are back and the counts. */
data class FreeSuperConnectLimit(
    val profileId: String,
    val replenishTimeLeft: Long,
    val freeAlneLixCount: Int,
    val premiumAlneLixCount: Int,
)

