package app.profile.state

/** A chat list row of a profile's message: the profile's details, the message's text and type, and its meet status. */
interface EventListingUiState : ProfileInfo {
    val message: String
    val messageType: String
    val meetStatus: String
}
