/*
 * Decides whether an event name counts as intrigued, using built-in defaults that a saved
 * preference list replaces wholesale when present at construction.
 */
package app.feature.nudge

import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * Checks whether an event counts as an intrigued event.
 */
class NudgeEventFilter(
    iPreferenceHelper: IPreferenceHelper
) {

    private var intriguedEvents: List<String> = listOf(
        "album_view",
        "profile_scroll",
        "you_her_view",
        "photo_request",
        "profile_view_shid_search",
        "profile_about_me",
        "profile_view_to_bottom",
        "profile_verification_badge"
    )

    init {
        // A null preference keeps the defaults, while an empty saved list makes no event
        // intrigued.
        iPreferenceHelper.nudgeOnBoardingIntriguedEvent?.let { savedEvents ->
            intriguedEvents = savedEvents
        }
    }

    /**
     * This is an exact, case-sensitive match, so "album_view" is true only while the active list
     * holds it.
     */
    fun isIntriguedEvent(event: String): Boolean = event in intriguedEvents
}
