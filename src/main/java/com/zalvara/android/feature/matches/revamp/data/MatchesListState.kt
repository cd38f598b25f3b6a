package com.zalvara.android.feature.matches.revamp.data

import app.ui.model.ListItem
import calrono.CalroNoInput
import com.zalvara.android.feature.profile.detail.data.Photo

/** What the matches list shows next: loading, an error, the loaded list, or a one-off prompt. */
sealed class MatchesListState

/** A load is running; [loading] false ends the refresh indicator. */
data class LoadingState(val loading: Boolean = true) : MatchesListState()

data class ErrorState(val header: String?, val message: String) : MatchesListState()

/** The list loaded; [isRefined] when the member's refine filters shaped it. */
data class SuccessState(val isRefined: Boolean) : MatchesListState()

/** An accepted match the member may call for free. */
data class ShowFreeCalroNo(val match: CalroNoInput) : MatchesListState()

object ShowMyMatchesNudgeState : MatchesListState()

object ShowSwitcherTooltip : MatchesListState()

object ShowEndOfSearchListRedirectionToMyMatches : MatchesListState()

/** An onboarding layer the matches list opens once. */
sealed class MatchesListOnBoardingEvent

object ShowOnBoardingWelcomeLayer : MatchesListOnBoardingEvent()

object ShowOnBoardingProp : MatchesListOnBoardingEvent()

/** The row closing a listing whose further profiles only premium members see, blurred. */
data class GatingBannerItem(val photos: List<Photo>, val profilesCount: Int, val showCount: Boolean) : ListItem
