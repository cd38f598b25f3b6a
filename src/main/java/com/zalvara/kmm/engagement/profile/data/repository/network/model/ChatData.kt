/*
 * Pairs a profile id with its chat entry, a ProfileNote.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

data class ChatData(

    val profileId: String,
    val chat: ProfileNote
)
