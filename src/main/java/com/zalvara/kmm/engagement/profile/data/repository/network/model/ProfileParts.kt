package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A profile's other flags: search entry, hidden reason, name lock, card border and match tag. */
@Serializable
data class Other(
    val se: String = "",
    @SerialName("hidden_reason") val hiddenReason: String? = null,
    @SerialName("is_name_lock") val isNameLock: Boolean = false,
    @SerialName("mask_new_profile") val maskNewProfile: Boolean = false,
    @SerialName("border_type") val borderType: BorderType? = null,
    @SerialName("match_tag") val matchTag: String? = null,
)

/** A profile's blue tick (ID verified) and the proofs behind it. */
@Serializable
data class BlueTick(
    @SerialName("has_blue_tick") val hasBlueTick: Boolean = false,
    @SerialName("verified_proofs") val verifiedProofs: List<String> = emptyList(),
) {
    val isVerified: Boolean get() = hasBlueTick
    val isVisible: Boolean get() = hasBlueTick
}

/** When and how the last invitation action on this profile happened. */
@Serializable
data class InvitationDetails(
    @SerialName("action_status_time") val actionStatusTime: Int,
    @SerialName("action_status_text") val actionStatusText: String,
    @SerialName("received_new") val receivedNew: Boolean,
)

/** Whether connecting to this profile is gated behind an upgrade. */
@Serializable
data class GatedData(@SerialName("connect_gated") val connectGated: Boolean = false)

/** How the profile may be viewed: isRvGated hides it behind the recent-visitors gate. */
@Serializable
data class ProfileMedia(
    @SerialName("is_rv_gated") val trueViewsSignalsIsRvGated: Boolean = false,
    @SerialName("is_restricted") val isRestricted: Boolean = false,
)

/** Whether these signals put the profile behind the recent-visitors gate; none means not gated. */
fun isRvGated(rvDetails: ProfileMedia?): Boolean = rvDetails?.trueViewsSignalsIsRvGated == true

/** The member's chat with this profile: pinned, unread counts and what the chat may show. */
@Serializable
data class ProfileNote(
    @SerialName("is_pinned") val isPinned: Boolean = false,
    @SerialName("unread_chat_count") val unreadChatCount: Int = 0,
    @SerialName("unread_messages_count") val unreadMessagesCount: Int = 0,
    @SerialName("unread_video_call_count") val unreadVideoCallCount: Int = 0,
    @SerialName("display_name_chat") val chatDisplayName: String? = null,
    @SerialName("hide_message_in_window") val isChatHidden: Boolean? = null,
    @SerialName("receiver_filtered_out") val isReceiverFilteredOut: Boolean? = null,
)

/** A profile's family income, the part of the family block the listing keeps. */
@Serializable
data class ProfileBadge(@SerialName("family_income") val familyIncome: String)

/** Who may see a profile's photo and contact details. */
@Serializable
data class PrivacySettings(
    @SerialName("contact_privacy") val contactPrivacy: String = "",
    @SerialName("photo_locked") val isPhotoLocked: Boolean = false,
)

/** Connect is gated for this profile when the platform's gating is on and the profile's gated data says so. */
fun ProfileListItem.isGatedForPlatform(isPlatformGatingEnabled: Boolean): Boolean =
    isPlatformGatingEnabled && gatedData?.connectGated == true
