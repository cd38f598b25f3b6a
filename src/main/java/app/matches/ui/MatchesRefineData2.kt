/*
 * Holds the state of the refine row shown in a profile listing as an immutable data class that
 * counts as one kind of ProfileListItem, with visibility, enablement, coach-mark and tooltip flags
 * plus optional near-me data.
 */
package app.matches.ui

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NearMeResponse

/**
 * Only isRefineEnable and profileType have no defaults and must be passed; isRefineVisible
 * defaults to true, the other flags to false, and the nullable fields to null.
 */
data class MatchesRefineData2(
    val isRefineVisible: Boolean = true,
    val isRefineEnable: Boolean,
    val profileType: ProfileTypeConstants,
    val isMostPreferredEnabled: Boolean? = null,
    val canShowAutoUpdateToggleCoachMark: Boolean = false,
    val canShowBlueTickFilterCoachMark: Boolean = false,
    val canShowSwitcherTooltip: Boolean = false,
    val nearMeUIData: NearMeResponse? = null,
    // The complete-your-profile onboarding marks that MatchesListViewModel sets on the refine row.
    val showCrossIcon: Boolean = false,
    val completeYourProfileButtonVisibility: Boolean = false,
    val showPartialProfileInformation: Boolean = false,
) : ProfileListItem {
    /**
     * Prints under the alias name MatchesRefineData and lists eight properties; equals, hashCode
     * and copy still use all eleven constructor properties.
     */
    override fun toString(): String {
        return "MatchesRefineData(" +
            "isRefineVisible=$isRefineVisible, " +
            "isRefineEnable=$isRefineEnable, " +
            "profileType=$profileType" +
            ", isMostPreferredEnabled=$isMostPreferredEnabled" +
            ", canShowAutoUpdateToggleCoachMark=$canShowAutoUpdateToggleCoachMark" +
            ", canShowBlueTickFilterCoachMark=$canShowBlueTickFilterCoachMark" +
            ", canShowSwitcherTooltip=$canShowSwitcherTooltip" +
            ", nearMeUIData=$nearMeUIData" +
            ")"
    }
}

/** The name the matches listing view model and the refine row use. */
typealias MatchesRefineData = MatchesRefineData2
