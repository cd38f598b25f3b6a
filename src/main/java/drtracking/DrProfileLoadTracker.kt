package drtracking

import app.startup.LaunchTracker

/** Reports to the launch trace when the daily recommendations screen settles on what it shows. */
object DrProfileLoadTracker {

    /** The launch ends once [profileId], the first profile shown, has loaded. */
    fun onFirstProfileShown(profileId: String) = LaunchTracker.setProfileId(profileId)

    /** With no profile to load, the launch ends now. */
    fun onNoProfileShown() = LaunchTracker.recordLaunchDuration()
}
