/*
 * Declares the state, action and event types for a store that manages one profile card, as the
 * three type parameters of StateStore. States run from Idle through Loading to either a loaded
 * page, an error or a hidden profile. Actions start loading, apply a profile option or send
 * tracking. Events carry results and requests out to the page or list.
 */
package profile.action

import app.engagement.compliments2.ComplimentTagVisibility
import app.ui.model.ListItem as ListingItem
import app.state.StateStore
import app.tracking2.EventJourney
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import app.tallelix.ReportProfileAction
import result.ApiResult
import photorequest.PhotoRequestViewState
import listing.SuperConnectTagVisibility

/**
 * The type arguments go in the order State, Event, Action, so a mismatch between them shows up at
 * compile time.
 */
interface ProfileCardContract : StateStore<ProfileCardContract.State, ProfileCardContract.Event, ProfileCardContract.Action> {

    sealed interface State {

        object Idle : State

        /**
         * Both fields are nullable, so a loading state can hold no data, only details, only
         * sections, or both.
         */
        data class Loading(
            val profileDetails: ProfilePageState.ProfileDetails?,
            val sections: List<ProfileSection>?
        ) : State

        /**
         * Also a ListingItem, so the error can be placed directly into a list of cards.
         */
        data class ErrorLoadingProfileDetail(val message: String) : State, ListingItem

        data class ProfilePageState(
            val profileDetails: ProfileDetails,
            val sections: List<ProfileSection>
        ) : State {

            /**
             * Is a ListingItem but not a State; it only reaches the store's state inside
             * ProfilePageState.
             */
            data class ProfileDetails(
                val profile: ProfileListItem,
                val profileOptionIconVisible: Boolean,
                val photoRequestViewState: PhotoRequestViewState?,
                val isAlneLixSenderSideOnListingsEnabled: Boolean,
                val alneLixTagVisibility: SuperConnectTagVisibility,
                val complimentTagVisibility: ComplimentTagVisibility,
                val shouldHidePhoto: Boolean,
                val shouldHideCta: Boolean,
                val isMemberPremium: Boolean,
            ) : ListingItem
        }

        /**
         * Like the error state, it doubles as a ListingItem so a hidden or deleted profile can
         * keep its place in a list.
         */
        data class HiddenProfile(
            val profileId: ProfileId,
            val profileGender: GenderEnum,
            val displayName: String,
            val isProfileDeleted: Boolean,
            val moveToNext: Boolean
        ) : State, ListingItem
    }

    sealed interface Action {
        object Start : Action

        data class StartForProfileId(
            val profileId: ProfileId,
            val profileTypeConstants: ProfileTypeConstants,
            val eventJourney: EventJourney,
            val locationNearMeData: LocationNearMeData?
        ) : Action

        data class ProfileCardAction(
            val profile: ProfileListItem,
            val profileAction: ReportProfileAction
        ) : Action {

            init {
                // require throws IllegalArgumentException on construction, so StartReport can
                // never travel through this action; every other ReportProfileAction is accepted.
                require(profileAction !is ReportProfileAction.StartReport) {
                    "Calling IProfileCardViewModel.Action.Start is not called internally by the viewModel hence not permitted to be called from outside"
                }
            }
        }

        /**
         * When cache is not given it is false.
         */
        data class TrackAction(
            val event: String,
            val profileId: String,
            val cache: Boolean = false,
            val eventJourney: EventJourney
        ) : Action
    }

    sealed interface Event {
        /**
         * Ties an ApiResult to the profile it came from.
         */
        data class ProfileOptionActionResult(
            val profileId: ProfileId,
            val result: ApiResult<String>
        ) : Event

        data class ActionEvent(val event: profileactions.ProfileActionEvent) : Event

        /** A card event of [type] that the page hands on to the list holding it. */
        data class ProfileCardEvent(val type: String, val data: Map<String, String>) : Event

        /** Asks the page itself to act: open a screen, show a message or an alert. */
        data class Command(val command: pageevents.ProfileCommand) : Event
    }
}
