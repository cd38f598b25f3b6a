/*
 * Meeting preferences decoded from snake_case keys. Every field is mutable, and absent keys leave
 * null or false.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ZalvaraMeetSettings(
    var status: String? = null,
    @SerialName("preferred_time")
    var preferredTime: String? = null,
    @SerialName("can_meet")
    var canMeet: Boolean = false,
    @SerialName("can_meet_gamified")
    var canMeetGamified: Boolean = false
) {
    /**
     * Read-only aliases that mirror the current flag values.
     */
    val isCanMeet: Boolean get() = canMeet
    val isCanMeetGamified: Boolean get() = canMeetGamified
}
