package app.profile.state2

import android.content.Intent

/** Asks the page to start the screen of [request] for the profile it shows. */
data class LaunchRequestState(val request: Intent) : ProfileState()
