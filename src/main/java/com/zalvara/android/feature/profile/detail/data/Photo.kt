package com.zalvara.android.feature.profile.detail.data

/** One photo of a profile. */
class Photo
