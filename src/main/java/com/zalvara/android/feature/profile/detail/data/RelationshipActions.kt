/*
 * Holds the relationship block of a profile response, read by Gson through the SerializedName
 * keys. Callers read contactStatus either as the raw string, through getContactStatus or the Java
 * getter contactStatusValue, or as a RelationshipStatus through contactStatusEnum, which matches
 * the value without regard to case.
 */
package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/** What the member may do with this profile now, and where their relationship stands. */
data class RelationshipActions(
    @SerializedName("can_cancel") val can_cancel: Boolean,
    @SerializedName("can_chat") val can_chat: Boolean,
    @SerializedName("can_send_reminder") val can_send_reminder: Boolean,
    @get:JvmName("contactStatusValue")
    @SerializedName("contacts_status") val contactStatus: String,
    @SerializedName("maybe_action") val maybe: Boolean,
    val ignored: Boolean,
    @SerializedName("can_communicate") val canCommunicate: Boolean,
    @SerializedName("blocked_timestamp") val blocked_timestamp: Long?,
    @SerializedName("action_date") val actionDate: Long?,
    @SerializedName("block_connect") val block_connect: Boolean = false,
    @SerializedName("just_joined") val just_joined: Boolean = false,
    @SerializedName("is_reported") val is_reported: Boolean = false,
    @SerializedName("is_filtered") val is_filtered: Boolean = false,
    @SerializedName("is_super") val is_super: Boolean = false,
    @SerializedName("can_show_decline_prompt") val can_show_decline_prompt: Boolean = false,
) {
    fun getContactStatus(): String = contactStatus

    /** The contact status as a RelationshipStatus; an unknown one is NOT_CONTACTED. */
    fun contactStatusEnum(): RelationshipStatus =
        RelationshipStatus.values().firstOrNull { it.value.equals(contactStatus, true) }
            ?: RelationshipStatus.NOT_CONTACTED
}
