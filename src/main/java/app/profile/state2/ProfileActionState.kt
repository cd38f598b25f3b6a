package app.profile.state2

/** An action taken on a listing card's profile ("block", "shortlist" ...) that the page hosting the card is told of. */
data class ProfileActionState(val profileId: String, val action: String) : ProfileState()
