/*
 * Turns a relationship's action flags and contact status, read from snake_case serialized fields,
 * into a RelationshipStatus enum. The status is derived from the contactStatus string each time it
 * is read.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first seven fields have no defaults, so decoding fails when any of them is absent; the last
 * eight become false when missing.
 */
@Serializable
data class RelationshipActions(
    @SerialName("can_cancel")
    val canCancel:Boolean,
    @SerialName("can_chat")
    val canChat:Boolean,
    @SerialName("can_send_reminder")
    val canSendReminder:Boolean,
    @SerialName("contacts_status")
    val contactStatus:String,
    @SerialName("maybe_action")
    val maybe:Boolean,
    @SerialName("ignored")
    val ignored:Boolean,
    @SerialName("can_communicate")
    val canCommunicate:Boolean,
    @SerialName("block_connect")
    val blockConnect:Boolean = false,
    @SerialName("just_joined")
    val justJoined:Boolean = false,
    @SerialName("is_reported")
    val isReported:Boolean = false,
    @SerialName("is_filtered")
    val isFiltered:Boolean = false,
    @SerialName("is_super")
    val isSuper:Boolean = false,
    @SerialName("can_show_decline_prompt")
    val canShowDeclinePrompt:Boolean = false,
    @SerialName("is_blocked_by_others")
    val isBlockedByOthers:Boolean = false,
    @SerialName("is_flagged")
    val isFlagged:Boolean = false,
) {
    /**
     * It has no backing field, so it is recomputed on every access and is left out of the
     * serialized form.
     */
    val status: RelationshipStatus get() = parseRelationshipStatus()

    // Falls back to NOT_CONTACTED when the status string matches no known value
    fun parseRelationshipStatus(): RelationshipStatus = try {
        // Upper-casing lets "not_contacted" match the constant NOT_CONTACTED, but underscores and
        // spelling must still match exactly.
        contactStatus.uppercase().run {
            RelationshipStatus.valueOf(this)
        }
    }catch (e:Exception) {
        // valueOf throws IllegalArgumentException for an unknown name, and the stack trace is
        // printed before the fallback value is returned.
        e.printStackTrace()
        RelationshipStatus.NOT_CONTACTED
    }
}
