package com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model

/** A row of the app database's BravoZaDaoModel table: a connected profile's id and display picture. */
data class BravoZaDaoModel(
    val profileId: String,
    val displayPicture: String?
)
