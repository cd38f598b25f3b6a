package com.zalvara.android.feature.profile.detail.data

/** The photos of one profile. */
data class Photos(val photos: List<Photo>)
