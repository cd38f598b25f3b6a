package ctatracking

/** The payload of a tracked CTA event on a profile: who, on whom, what, from which app and journey. */
class CtaTrackingPayload(
    private val memberId: String,
    private val profileId: String,
    private val event: String,
    private val appVersion: String,
    private val platform: String,
    private val journeyName: String,
) {
    fun build(): Map<String, Any?> = mapOf(
        "memberlogin" to memberId,
        "profile_id" to profileId,
        "event_name" to event,
        "app_version" to appVersion,
        "platform" to platform,
        "journey" to journeyName,
    )
}

fun deeplink(
    memberId: String,
    profileId: String,
    event: String,
    appVersion: String,
    platform: String,
    journeyName: String,
) = CtaTrackingPayload(memberId, profileId, event, appVersion, platform, journeyName)
