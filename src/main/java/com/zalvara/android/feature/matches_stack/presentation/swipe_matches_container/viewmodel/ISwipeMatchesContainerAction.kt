/*
 * Lists, as one sealed hierarchy, every screen event and member action that the swipe matches
 * container dispatches to its view model, which picks its handling by the subtype. Objects carry
 * no data. Data classes carry the profile id and whatever else their handling needs, such as a
 * decline reason or the files of a misuse report.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import app.tracking2.EventJourney
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import identity.ItemIdentifier

/**
 * What the swipe matches container asks of its view model.
 */
sealed interface ISwipeMatchesContainerAction {

    /**
     * The view model's handle function matches on these subtypes. Two of them, DeclineClicked and
     * SkipClicked, share one path, and so do BlockClicked and ReportClicked.
     */
    sealed class Actions : ISwipeMatchesContainerAction {
        /**
         * Sent when the screen shows. The view model keeps its profile type and journey, and these
         * are then used for the stored prop flags, the paging key, profile loads and tracking.
         */
        data class ScreenVisible(val profileType: ProfileTypeConstants, val eventJourney: EventJourney) : Actions()
        object Destroyed : Actions()
        object OnboardingCompleted : Actions()
        object StackDataCleared : Actions()
        object StackExhausted : Actions()
        object FilterClicked : Actions()
        object OptionsClicked : Actions()
        object SwitchViewClicked : Actions()
        object FiltersApplied : Actions()
        object Undo : Actions()
        object PitchShown : Actions()
        object ValuePropPitchDismissed : Actions()
        object TabValuePropPitchDismissed : Actions()
        object JalsaLinLayerDismissed : Actions()
        object DismissJustJoinedDialog : Actions()
        /**
         * Tracked as connected_list_expanded or connected_list_collapsed, depending on expanded.
         */
        data class BottomSheetStateChanged(val expanded: Boolean) : Actions()
        data class ProfileSurfaced(val profileId: ProfileId) : Actions()
        data class ProfileOpened(val profileId: ProfileId, val openedInBottomSheet: Boolean) : Actions()
        data class PositiveActionClicked(val profileId: ProfileId) : Actions()
        data class NegativeActionClicked(val profileId: ProfileId) : Actions()
        data class ConnectClicked(val profileId: ProfileId) : Actions()
        data class AlneLixClicked(val profileId: ProfileId, val message: String?) : Actions()
        data class AcceptClicked(val profileId: ProfileId) : Actions()
        /**
         * The reason comes before the id here, unlike the other profile actions.
         */
        data class DeclineClicked(val reason: String?, val profileId: ProfileId) : Actions()
        data class SkipClicked(val profileId: ProfileId) : Actions()
        data class ChatClicked(val profileId: ProfileId) : Actions()
        data class ShortlistClicked(val profileId: ProfileId) : Actions()
        /**
         * Takes the id as a plain String rather than a ProfileId, and it goes into tracking as
         * given.
         */
        data class ViewProfileClicked(val profileId: String) : Actions()
        data class BlockClicked(val profileId: ProfileId) : Actions()
        data class ReportClicked(val profileId: ProfileId) : Actions()
        /**
         * The view model only tracks this as report_misuse_submitted under the profile id; state
         * and filesPath are not read there.
         */
        data class ReportMisuseSubmitted(
            val profileId: ProfileId,
            val state: Map<String, String>,
            val filesPath: List<String>?,
        ) : Actions()

        /**
         * The enum names go into tracking as they stand. For example, connect_pitch gives the
         * event upgrade_pitch_connect_pitch_surfaced.
         */
        data class SurfacedUpgradePitch(val pitchType: PitchType) : Actions() {
            enum class PitchType { connect_pitch, accept_pitch }
        }

        /**
         * The payment page is opened with the profile's id. When profileId is null, orEmpty is
         * applied to the missing id.
         */
        data class UpgradePitchClicked(val pitchType: PitchType, val profileId: ProfileId? = null) : Actions() {
            enum class PitchType { connect_pitch, accept_pitch, just_join }
        }

        /**
         * An action taken on the profile page that the stack replays; topItem is the card on top
         * when the result came back.
         */
        data class ExternallyPerformedAction(
            val type: ActionType,
            val profileId: ProfileId,
            val topItem: ItemIdentifier?,
        ) : Actions() {
            enum class ActionType { Connect, AlneLix, Accept, Blocked, Ignored, Other }
        }
    }
}
