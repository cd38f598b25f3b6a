package com.zalvara.android.feature.horoscope

import com.zalvara.android.feature.base.BaseFragment

/** A profile's horoscope details page; the profile-detail graph injects it. */
class AstroDetailFragment : BaseFragment()
