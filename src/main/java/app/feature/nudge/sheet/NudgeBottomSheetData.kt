package app.feature.nudge.sheet

import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges

/** What a nudge sheet is about: the profile it nudges the member to connect with, and which nudge. */
data class NudgeBottomSheetData(val profileId: String, val nudge: Nudges)
