/*
 * Serializable value pairing an EventJourney with string fields that default to empty and a
 * nullable profileId.
 */
package com.zalvara.android.data.models.relationship

import app.tracking2.EventJourney
import java.io.Serializable

data class MetaKey(
    val eventJourney: EventJourney,
    val temp: String = "",
    val from_action: String = "",
    val entryPoint: String = "",
    val profileId: String? = null
) : Serializable
