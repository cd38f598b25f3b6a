package app.profile.state

/** A profile row that shows the member's last exchange with the profile, and when it happened. */
interface ConnectAction : ProfileInfo {
    val timestamp: Long
}
