package com.zalvara.android.feature.profile.detail.data

/** One link of a profile's horoscope (an uploaded chart or a generated one). */
data class Link(val type: String? = null, val url: String? = null)
