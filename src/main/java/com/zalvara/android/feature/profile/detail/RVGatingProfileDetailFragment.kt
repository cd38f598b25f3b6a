package com.zalvara.android.feature.profile.detail

/** The profile detail page of a profile behind the recent-visitors gate; the profile-detail graph injects it. */
class RVGatingProfileDetailFragment : BaseProfileDetailFragment2()
