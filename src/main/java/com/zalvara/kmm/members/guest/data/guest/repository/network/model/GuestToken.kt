package com.zalvara.kmm.members.guest.data.guest.repository.network.model

/** A guest session's access token. */
data class GuestToken(val accessToken: String)
