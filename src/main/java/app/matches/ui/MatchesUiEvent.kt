/*
 * Events form a sealed hierarchy: data classes carry the input a request needs, and objects stand
 * for requests with none, so a when expression can handle each one without an else branch.
 */
package app.matches.ui

import app.tracking2.EventJourney
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE

/** What the matches listing screen asks of MatchesListViewModel. */
sealed class MatchesUiEvent {
    /** Starts the listing of one profile type; observeTabStatus refreshes it on tab status changes. */
    data class Init(
        val profileTypeConstants: ProfileTypeConstants,
        val eventJourney: EventJourney,
        val entrySource: Int? = null,
        val listingSource: LocationNearMeData? = null,
        val observeTabStatus: Boolean = false,
    ) : MatchesUiEvent()

    /**
     * The profile is named by its id; extra info and reasons are optional and stay null when not
     * given.
     */
    data class Report(
        val profileId: String,
        val extraInfo: Map<String, String>? = null,
        val reasons: List<String>? = null,
    ) : MatchesUiEvent()

    data class Reset(val isSilent: Boolean = false) : MatchesUiEvent()
    data class ItemVisible(val position: Int) : MatchesUiEvent()
    /** The near-me location picked or found; null goes back to the registered location. */
    data class LocationUpdated(val location: LocationNearMeData? = null) : MatchesUiEvent()
    /**
     * Parameter values are untyped, so any kind of value can be passed under a name.
     */
    data class Track(val params: Map<String, Any>) : MatchesUiEvent()
    /**
     * cardField and fieldValue are nullable but must always be passed; id may be left out.
     */
    data class UpdateCompleteProfileData(
        val cardField: CompleteProfileTYPE?,
        val fieldValue: String?,
        val id: String? = null,
    ) : MatchesUiEvent()
    /**
     * Carries the new on or off state together with the source the toggle came from.
     */
    data class ToggleFilter(val enabled: Boolean, val source: String) : MatchesUiEvent()

    /**
     * The events below are singletons, so two sends of the same one are equal and can't be told
     * apart.
     */
    object Retry : MatchesUiEvent()
    object Refresh : MatchesUiEvent()
    object Clear : MatchesUiEvent()
    object ProfilesUpdated : MatchesUiEvent()
    object DismissZalvaraLiveBanner : MatchesUiEvent()
    object RemovePromoBanners : MatchesUiEvent()
    object RemoveInfoBanners : MatchesUiEvent()
    object OnBoardingCompleted : MatchesUiEvent()
    object ProfileTypeOnBoardingCompleted : MatchesUiEvent()
    object CloseOnBoarding : MatchesUiEvent()
    object SkipOnBoarding : MatchesUiEvent()
    object DemoCompleted : MatchesUiEvent()
}
