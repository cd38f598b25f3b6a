package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/** The horoscope's astro gamification block (`astro_gamification`); the app reads none of its fields. */
@Serializable
class AstroGamification
