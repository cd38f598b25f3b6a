/*
 * Each effect is its own sealed subtype, so a when expression over MatchesEffect can cover every
 * case without an else branch; objects carry no data, and data classes carry what the screen needs
 * to act.
 */
package app.matches.ui

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NearMeResponse

/** One-off things MatchesListViewModel asks the matches listing screen to do. */
sealed class MatchesEffect {
    object Scrolled : MatchesEffect()
    object ShowOnBoarding : MatchesEffect()
    data class ShowProfileTypeOnBoarding(val profileType: ProfileTypeConstants) : MatchesEffect()
    data class ShowSwipeNudge(val nudgeValue: String) : MatchesEffect()
    data class UpdateProfiles(val profiles: List<ProfileListItem>) : MatchesEffect()
    data class ShowMessage(val message: String) : MatchesEffect()
    /**
     * The header may be null, leaving only the message to show.
     */
    data class ShowError(val header: String?, val message: String) : MatchesEffect()
    data class NearMe(val nearMeData: NearMeResponse) : MatchesEffect()
}
