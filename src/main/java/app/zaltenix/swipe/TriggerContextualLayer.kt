package app.zaltenix.swipe

/**
 * Effect to trigger the contextual layer.
 */
data class TriggerContextualLayer(
    val profileName: String,
    val profileImageURL: String,
): MatchesEffect()
