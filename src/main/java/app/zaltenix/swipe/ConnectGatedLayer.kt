package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * Effect to trigger the connect gated layer.
 */
data class ConnectGatedLayer(
    val profileId: ProfileId,
    val profileName: String,
    val profileImageURL: String
): MatchesEffect()
