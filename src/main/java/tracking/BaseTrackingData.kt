package tracking

/** The member and device fields every Snowplow tracking payload starts with. */
data class BaseTrackingData(
    val memberLogin: String,
    val platform: String,
    val appVersion: String,
    val mobileOsVersion: String,
    val model: String,
)
