package com.zalvara.android.feature.matches.revamp.data

/** The profile whose similar profiles are asked for: its id, gender, photo and name. */
data class SimilarProfileInput(
    val id: String,
    val gender: String,
    val imageUrl: String?,
    val displayname: String,
)
