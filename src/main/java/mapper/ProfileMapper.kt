package mapper

import app.engagement.cache.ProfileDaoModel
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
 * Audio meeting settings are kept only when both status and preferred time are stored. If either
 * is null, the whole section becomes null. Missing can-meet flags default to false.
 */
private fun toRangeDetails(q: ProfileDaoModel): MeetSettings2? {
    return MeetSettings2(
        q.audioStatus ?: return null,
        q.audioPreferredTime ?: return null,
        q.audioCanMeet ?: false,
        q.audioCanMeetGamified ?: false
    )
}

/**
 * The gated section is rebuilt only when connectGated is present. A stored gatedData without it
 * reads back as null.
 */
private fun toNestedValue(q: ProfileDaoModel): GatedData2? {
    return GatedData2(
        q.gatedData?.connectGated ?: return null
    )
}

/**
 * Video counterpart of the audio mapping, with the same rule: status and preferred time are
 * required, and the flags default to false.
 */
private fun toOptionalRange(q: ProfileDaoModel): MeetSettings2? {
    return MeetSettings2(
        q.videoStatus ?: return null,
        q.videoPreferredTime ?: return null,
        q.videoCanMeet ?: false,
        q.videoCanMeetGamified ?: false
    )
}

private fun toSingleValue(q: ProfileDaoModel): ProfileBadge? {
    return ProfileBadge(q.familyIncome ?: return null)
}

/**
 * The pinned flag and all three unread counts must be present, or no note is built. The display
 * name, hide and filter fields may stay null.
 */
private fun toStats(q: ProfileDaoModel): ProfileNote? {
    return ProfileNote(
        q.chatIsPinned ?: return null,
        q.chatUnreadChatCount ?: return null,
        q.chatUnreadMessagesCount ?: return null,
        q.chatUnreadVideoCallCount ?: return null,
        q.chatDisplayNameChat,
        q.chatHideMessageInWindow,
        q.chatReceiverFilteredOut
    )
}

/**
 * Only the data field is required. The message and status message pass through as nullable.
 */
private fun toAddress(q: ProfileDaoModel): InvitationData2? {
    return InvitationData2(
        q.invitationDataData ?: return null,
        q.invitationDataMessage,
        q.invitationDataProfileStatusMessage
    )
}

/**
 * All three invitation detail fields are required. One null drops the section.
 */
private fun toStatus(q: ProfileDaoModel): InvitationDetails2? {
    return InvitationDetails2(
        q.invitationDetailsActionStatusTime ?: return null,
        q.invitationDetailsActionStatusText ?: return null,
        q.invitationDetailsReceivedNew ?: return null
    )
}

/**
 * When links are empty, a null showAstro drops the section just as false does. A profile stored
 * without a horoscope (empty links, null showAstro) therefore reads back as null.
 */
private fun toExtras(q: ProfileDaoModel): Horoscope2? {
    // Only kept when there are links or astro details are shown
    if (!q.horoscopeLinks.isNotEmpty() && !((q.horoscopeShowAstro ?: return null) == true)) return null
    return Horoscope2(
        q.horoscopeDomain,
        q.horoscopeIsProtected,
        q.horoscopeLinks,
        q.horoscopeMessage,
        q.horoscopeUploadedLink,
        q.horoscopeShowAstro
    )
}

/**
 * A blue tick with no verified proofs is dropped even if hasBlueTick is true. Writing stores an
 * empty list for an absent blue tick, so that case also reads back as null.
 */
private fun toListSection(q: ProfileDaoModel): BlueTick? {
    if (q.blueTickVerifiedProofs.isEmpty()) return null
    return BlueTick(
        q.blueTickHasBlueTick,
        q.blueTickVerifiedProofs
    )
}

private fun toMetrics(q: ProfileDaoModel): ChatDetails2 = ChatDetails2(
    q.chatDetailsIconStatus,
    q.chatDetailsLastOnlineStatusTime,
    q.chatDetailsLastOnlineText
)

private fun toPair(q: ProfileDaoModel): Verification2 = Verification2(
    q.verificationShieldState,
    q.verificationVerifiedProofs
)

private fun toDetails(q: ProfileDaoModel): BriefInfo2 = BriefInfo2(
    q.briefInfoMatchCount,
    q.briefInfoAge,
    q.briefInfoHeight,
    q.briefInfoProfession,
    q.briefInfoMotherTongue,
    q.briefInfoLocation,
    q.briefInfoCaste,
    q.briefInfoReligion,
    q.briefInfoCountry,
    q.briefInfoAnnualIncome,
    q.briefInfoDistanceInfo,
    q.briefInfoWithinDistance,
    q.briefInfoShouldShowChatText,
    q.briefInfoShouldShowMatch,
    q.briefInfoIsNri
)

private fun toSummary(q: ProfileDaoModel): BasicInfo = BasicInfo(
    q.basicAge,
    q.basicDisplayName,
    q.basicFirstName,
    q.basicLastName,
    q.basicGender,
    q.basicUsername,
    q.basicVipName,
    q.basicMaritalStatus,
    q.basicDateOfBirth
)

private fun toPreferences(q: ProfileDaoModel): Other2 = Other2(
    q.otherSe,
    q.otherHiddenReason,
    q.otherIsNameLock,
    q.otherMaskNewProfile,
    q.otherBorderType,
    q.otherMatchTag
)

private fun toBasicDetails(q: ProfileDaoModel): Account2 = Account2(
    q.accountAstroProfile,
    q.accountHidden,
    q.accountMemberlogin,
    q.accountMembership,
    q.accountMembershipTag,
    q.accountPostedBy,
    q.accountScreened,
    q.accountStatus,
    q.accountIsPremium
)

private fun toLocation(q: ProfileDaoModel): RelationshipActions2 = RelationshipActions2(
    q.relationshipActionsCanCancel,
    q.relationshipActionsCanChat,
    q.relationshipActionsCanSendReminder,
    q.relationshipActionsContactStatus,
    q.relationshipActionsMaybe,
    q.relationshipActionsIgnored,
    q.relationshipActionsCanCommunicate,
    q.relationshipActionsBlockConnect,
    q.relationshipActionsJustJoined,
    q.relationshipActionsIsReported,
    q.relationshipActionsIsFiltered,
    q.relationshipActionsIsSuper,
    q.relationshipActionsCanShowDeclinePrompt
)

private fun toSettings(q: ProfileDaoModel): PhotoDetails2 = PhotoDetails2(
    q.photoDetailsDisplayStatus,
    q.photoDetailsPhotos,
    q.photoDetailsStatus,
    q.photoDetailsCount,
    q.photoDetailsAlbumStatus
)

/**
 * Flattens nested and optional sections into one row. Absent optional sections become null
 * columns, except that list columns default to empty and the two photo status strings default to
 * "". On read, the to… helpers rebuild a section only when its required columns are non-null.
 */
fun ProfileListItem.toNetworkModel(): ProfileDaoModel = ProfileDaoModel(
    id,
    sections,
    basicInfo.age,
    basicInfo.displayName,
    basicInfo.firstName,
    basicInfo.lastName,
    basicInfo.gender,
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
    batchApi.iconStatus,
    batchApi.lastOnlineStatusTime,
    batchApi.lastOnlineText,
    horoscope?.domain,
    horoscope?.isProtected,
    horoscope?.links ?: emptyList(),
    horoscope?.message,
    horoscope?.uploadedLink,
    horoscope?.showAstro,
    other.otherSe,
    other.otherHiddenReason,
    other.otherIsNameLock,
    other.otherMaskNewProfile,
    other.otherBorderType,
    other.otherMatchTag,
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
    invitationData?.footer,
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
 * Only the RV-gated flag is stored for media, so a null flag means no media section.
 */
private fun toBooleanFlag(q: ProfileDaoModel): ProfileMedia? {
    return ProfileMedia(
        q.trueViewsSignalsIsRvGated ?: return null
    )
}

/**
 * Argument order must match the ProfileListItem constructor. Optional sections come back null
 * under the rules of their helpers, so a write followed by a read need not return identical
 * sections.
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
