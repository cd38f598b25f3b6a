package com.zalvara.android.feature.chat.meet_tab

import banner.ProfileTypeRule
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** The journey of a profile opened from the meets tab (call history or members online). */
class MeetsTabEventJourneyCreator : ProfileTypeRule(
    setOf(ProfileTypeConstants.meets_history, ProfileTypeConstants.meets_online), null,
    "meets", "mobile_profile", "meets_tab", "meets_tab"
)
