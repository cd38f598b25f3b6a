package mapper

import app.engagement.cache.ProfileDaoModel
import gender.asGender
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Account2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTick
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Horoscope2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettings2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Other2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileBadge
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileMedia
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileNote
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2

/**
 * Rebuilds the audio meet settings. Because `?: return null` leaves the function before the
 * constructor runs, a null audio_status or audio_preferred_time makes the whole section null. The
 * two can-meet flags fall back to false instead.
 */
private fun toRangeDetails(q: ProfileDaoModel): MeetSettings2? {
    return MeetSettings2(
        q.audio_status ?: return null,
        q.audio_preferred_time ?: return null,
        q.audio_can_meet ?: false,
        q.audio_can_meet_gamified ?: false
    )
}

/**
 * The safe call makes a null gated_data and a null connectGated reach the same `return null`, so
 * either case drops the section.
 */
private fun toNestedValue(q: ProfileDaoModel): GatedData2? {
    return GatedData2(
        q.gated_data?.connectGated ?: return null
    )
}

/**
 * Same shape as toRangeDetails, but over the video columns: status and preferred time are
 * required, and the can-meet flags default to false.
 */
private fun toOptionalRange(q: ProfileDaoModel): MeetSettings2? {
    return MeetSettings2(
        q.video_status ?: return null,
        q.video_preferred_time ?: return null,
        q.video_can_meet ?: false,
        q.video_can_meet_gamified ?: false
    )
}

/**
 * A badge is built only when family_income is non-null, so a row written from a null badge comes
 * back as null.
 */
private fun toSingleValue(q: ProfileDaoModel): ProfileBadge? {
    return ProfileBadge(q.family_income ?: return null)
}

private fun toStats(q: ProfileDaoModel): ProfileNote? {
    // The first four chat columns are required, and a null in any of them drops the whole note.
    // The last three columns are passed through even when null.
    return ProfileNote(
        q.chat_hide_message ?: return null,
        q.chat_unread_chat_count ?: return null,
        q.chat_unread_messages_count ?: return null,
        q.chat_unread_video_call_count ?: return null,
        q.chat_display_name_chat,
        q.chat_hide_message_in_window,
        q.chat_receiver_filtered_out
    )
}

private fun toAddress(q: ProfileDaoModel): InvitationData2? {
    // Only invitation_data_data decides whether the section exists; message and profile status
    // message may be null inside a built object.
    return InvitationData2(
        q.invitation_data_data ?: return null,
        q.invitation_data_message,
        q.invitation_data_profile_status_message
    )
}

private fun toStatus(q: ProfileDaoModel): InvitationDetails2? {
    // All three invitation detail columns are required; if any of them is null, the section is
    // dropped.
    return InvitationDetails2(
        q.invitation_details_action_status_time ?: return null,
        q.invitation_details_action_status_text ?: return null,
        q.invitation_details_received_new ?: return null
    )
}

/**
 * Because && short-circuits, show_astro is read only when links are empty. With links ["x"] and
 * show_astro null, the object is built. With empty links and show_astro null, the function returns
 * null through the elvis. With empty links it returns null when show_astro is false and builds the
 * object when it is true.
 */
private fun toExtras(q: ProfileDaoModel): Horoscope2? {
    // Only kept when there are links or astro details are shown
    if (!q.horoscope_links.isNotEmpty() && !((q.horoscope_show_astro ?: return null) == true)) return null
    return Horoscope2(
        q.horoscope_domain,
        q.horoscope_is_protected,
        q.horoscope_links,
        q.horoscope_message,
        q.horoscope_uploaded_link,
        q.horoscope_show_astro
    )
}

private fun toListSection(q: ProfileDaoModel): BlueTick? {
    // Only the proofs list is checked, so a row with has_blue_tick true but no proofs still yields
    // null. toNetworkModel writes a null blueTick as false plus an empty list, which this check
    // turns back into null.
    if (q.blue_tick_verified_proofs.isEmpty()) return null
    return BlueTick(
        q.blue_tick_has_blue_tick,
        q.blue_tick_verified_proofs
    )
}

/**
 * Always built, even when every chat detail column is null.
 */
private fun toMetrics(q: ProfileDaoModel): ChatDetails2 = ChatDetails2(
    q.chat_details_icon_status,
    q.chat_details_last_online_status_time,
    q.chat_details_last_online_text
)

private fun toPair(q: ProfileDaoModel): Verification2 = Verification2(
    q.verification_shield_state,
    q.verification_verified_proofs
)

/**
 * Always built; each brief info column is copied unchanged into its position.
 */
private fun toDetails(q: ProfileDaoModel): BriefInfo2 = BriefInfo2(
    q.brief_info_match_count,
    q.brief_info_age,
    q.brief_info_height,
    q.brief_info_profession,
    q.brief_info_mother_tongue,
    q.brief_info_location,
    q.brief_info_caste,
    q.brief_info_religion,
    q.brief_info_country,
    q.brief_info_annual_income,
    q.brief_info_distance_info,
    q.brief_info_within_distance,
    q.brief_info_should_show_chat_text,
    q.brief_info_should_show_match,
    q.brief_info_is_nri
)

/**
 * Gender is stored as gender.name by toNetworkModel and converted back here with asGender; the
 * other columns are copied unchanged.
 */
private fun toSummary(q: ProfileDaoModel): BasicInfo = BasicInfo(
    q.basic_age,
    q.basic_display_name,
    q.basic_first_name,
    q.basic_last_name,
    q.basic_gender.asGender(),
    q.basic_username,
    q.basic_vip_name,
    q.basic_marital_status,
    q.basic_date_of_birth
)

private fun toPreferences(q: ProfileDaoModel): Other2 = Other2(
    q.other_se,
    q.other_hidden_reason,
    q.other_is_name_lock,
    q.other_mask_new_profile,
    q.other_border_type,
    q.other_match_tag
)

/**
 * Always built. The arguments are positional, so their order must follow Account2's constructor,
 * which is not the order of the account columns in toNetworkModel.
 */
private fun toBasicDetails(q: ProfileDaoModel): Account2 = Account2(
    q.account_astro_profile,
    q.account_hidden,
    q.account_memberlogin,
    q.account_membership,
    q.account_membership_tag,
    q.account_posted_by,
    q.account_screened,
    q.account_status,
    q.account_is_premium
)

private fun toLocation(q: ProfileDaoModel): RelationshipActions2 = RelationshipActions2(
    q.relationship_actions_can_cancel,
    q.relationship_actions_can_chat,
    q.relationship_actions_can_send_reminder,
    q.relationship_actions_contact_status,
    q.relationship_actions_maybe,
    q.relationship_actions_ignored,
    q.relationship_actions_can_communicate,
    q.relationship_actions_block_connect,
    q.relationship_actions_just_joined,
    q.relationship_actions_is_reported,
    q.relationship_actions_is_filtered,
    q.relationship_actions_is_super,
    q.relationship_actions_can_show_decline_prompt
)

/**
 * Always built. Display status and album status come back as "" rather than null when the source
 * had null, because toNetworkModel stores "" for them.
 */
private fun toSettings(q: ProfileDaoModel): PhotoDetails2 = PhotoDetails2(
    q.photo_details_display_status,
    q.photo_details_photos,
    q.photo_details_status,
    q.photo_details_count,
    q.photo_details_album_status
)

/**
 * Arguments are positional in the order of ProfileDaoModel's constructor, so inserting or moving
 * one shifts every column after it. Non-null sections are read directly. Nullable sections
 * (horoscope, blueTick, invitationData, invitationDetails, video, media, audio, note, badge) go
 * through safe calls, so a missing section stores nulls. The horoscope links, blue tick and
 * compliments columns get emptyList or false instead of null.
 */
fun ProfileListItem.toNetworkModel(): ProfileDaoModel = ProfileDaoModel(
    id,
    sections,
    basicInfo.age,
    basicInfo.displayName,
    basicInfo.firstName,
    basicInfo.lastName,
    basicInfo.gender.name,
    basicInfo.username,
    basicInfo.vipName,
    basicInfo.maritalStatus,
    basicInfo.dateOfBirth,
    account.astroProfile,
    account.hidden,
    account.isPremium,
    account.memberlogin,
    account.membership,
    account.membershipTag,
    account.postedBy,
    account.screened,
    account.status,
    briefInfo.matchCount,
    briefInfo.age,
    briefInfo.height,
    briefInfo.profession,
    briefInfo.motherTongue,
    briefInfo.location,
    briefInfo.caste,
    briefInfo.religion,
    briefInfo.country,
    briefInfo.annualIncome,
    briefInfo.distanceInfo,
    briefInfo.withinDistance,
    briefInfo.shouldShowChatText,
    briefInfo.shouldShowMatch,
    briefInfo.isNri,
    batchApi.icon_status,
    batchApi.lastonlinestatus_time,
    batchApi.lastOnlineText,
    horoscope?.domain,
    horoscope?.isProtected,
    horoscope?.links ?: emptyList(),
    horoscope?.message,
    horoscope?.uploadedLink,
    horoscope?.showAstro,
    other.se,
    other.hiddenReason,
    other.isNameLock,
    other.maskNewProfile,
    other.borderType,
    other.matchTag,
    photoDetails.displayStatus ?: "",
    photoDetails.photos,
    photoDetails.status,
    photoDetails.count,
    photoDetails.albumStatus ?: "",
    relationshipActions.canCancel,
    relationshipActions.canChat,
    relationshipActions.canSendReminder,
    relationshipActions.contactStatus,
    relationshipActions.maybe,
    relationshipActions.ignored,
    relationshipActions.canCommunicate,
    relationshipActions.blockConnect,
    relationshipActions.justJoined,
    relationshipActions.isReported,
    relationshipActions.isFiltered,
    relationshipActions.isSuper,
    relationshipActions.canShowDeclinePrompt,
    verification.shieldState,
    verification.verifiedProofs,
    blueTick?.hasBlueTick ?: false,
    blueTick?.verifiedProofs ?: emptyList(),
    invitationData?.data,
    invitationData?.message,
    invitationData?.profileStatusMessage,
    invitationDetails?.actionStatusTime,
    invitationDetails?.actionStatusText,
    invitationDetails?.receivedNew,
    video?.status,
    video?.preferredTime,
    video?.isCanMeet,
    video?.isCanMeetGamified,
    media?.trueViewsSignalsIsRvGated,
    audio?.status,
    audio?.preferredTime,
    audio?.isCanMeet,
    audio?.isCanMeetGamified,
    note?.isPinned,
    note?.unreadChatCount,
    note?.unreadMessagesCount,
    note?.unreadVideoCallCount,
    note?.chatDisplayName,
    note?.isChatHidden,
    note?.isReceiverFilteredOut,
    badge?.familyIncome,
    compliments ?: emptyList(),
    gatedData
)

/**
 * The media section exists only when true_views_signals_is_rv_gated is non-null.
 */
private fun toBooleanFlag(q: ProfileDaoModel): ProfileMedia? {
    return ProfileMedia(
        q.true_views_signals_is_rv_gated ?: return null
    )
}

/**
 * Calls one builder per section and hands the results to ProfileListItem by position; sections and
 * compliments are copied directly. Each builder reads only the row, so their order matters only
 * for matching the constructor's parameter order.
 */
fun ProfileDaoModel.toDomainModel(): ProfileListItem = ProfileListItem(
    id,
    toBasicDetails(this),
    toSummary(this),
    toDetails(this),
    toMetrics(this),
    toPreferences(this),
    toSettings(this),
    toLocation(this),
    sections,
    toPair(this),
    toListSection(this),
    toExtras(this),
    toAddress(this),
    toStatus(this),
    toOptionalRange(this),
    toBooleanFlag(this),
    toRangeDetails(this),
    toStats(this),
    toSingleValue(this),
    compliments,
    toNestedValue(this)
)
