package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** A profile's appearance. */
@Serializable
data class Appearance(val height: String? = null)

/** What the profile says about themselves. */
@Serializable
data class Trait(val about_me: String? = null)

/** A profile's lifestyle (diet, drinking, smoking). */
@Serializable
data class LifeStyle(val diet: String? = null, val drink: String? = null, val smoke: String? = null)
