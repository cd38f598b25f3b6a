/*
 * A MatchesAction holding the profile id as a plain String, where sibling actions use ProfileId.
 */
package app.zaltenix.swipe

public data class OnConnectGated(
    val profileId: String
) : MatchesAction()
