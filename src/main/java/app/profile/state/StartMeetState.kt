/*
 * ScreenState variant wrapping a ProfileStartMeetInput as its sole payload.
 */
package app.profile.state

import quasarel.ProfileStartMeetInput

data class StartMeetState(val input: ProfileStartMeetInput) : ScreenState()
