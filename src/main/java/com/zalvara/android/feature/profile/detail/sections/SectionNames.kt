package com.zalvara.android.feature.profile.detail.sections

/** The names the profile page (BaseProfileDetailFragment2) gives its sections adapter and section tracker. */
typealias SectionAdapter = ProfileDetailAdapter
typealias IProfileTrack = tracking.ProfileTracker
