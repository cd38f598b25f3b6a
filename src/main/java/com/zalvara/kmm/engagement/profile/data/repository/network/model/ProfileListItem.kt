package com.zalvara.kmm.engagement.profile.data.repository.network.model

import com.zalvara.kmm.core.helpers.data.GenderEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A profile as the listings and the profile page hold it: the blocks of the profile response the
 * cards read, its page sections, and the member's meet/chat state with it.
 */
@Serializable
data class ProfileListItem(
    val id: String,
    val account: Account,
    @SerialName("basic") val basicInfo: BasicInfo,
    @SerialName("brief_info") val briefInfo: BriefInfo,
    @SerialName("chat_details") val batchApi: ChatDetails,
    val other: Other,
    @SerialName("photo_details") val photoDetails: PhotoDetails,
    @SerialName("relationship_actions") val relationshipActions: RelationshipActions,
    val sections: List<Section> = emptyList(),
    val verification: Verification,
    @SerialName("blue_tick") val blueTick: BlueTick? = null,
    val horoscope: Horoscope? = null,
    @SerialName("invitation_data") val invitationData: InvitationData? = null,
    @SerialName("invitation_details") val invitationDetails: InvitationDetails? = null,
    val video: ZalvaraMeetSettings? = null,
    @SerialName("true_views_signals") val media: ProfileMedia? = null,
    val audio: ZalvaraMeetSettings? = null,
    @SerialName("chat") val note: ProfileNote? = null,
    @SerialName("family") val badge: ProfileBadge? = null,
    val compliments: List<Compliments>? = emptyList(),
    @SerialName("gated_data") val gatedData: GatedData? = null,
    @SerialName("privacy_settings") val privacySettings: PrivacySettings = PrivacySettings(),
    @SerialName("education_details") val educationDetails: EducationDetails? = null,
    @SerialName("employment_details") val employmentDetails: EmploymentDetails? = null,
) : app.matches.ui.ProfileListItem {
    val chatDetails: ChatDetails get() = batchApi
    val basicDetails: BasicInfo get() = basicInfo
    val details: BasicInfo get() = basicInfo
    val photos: PhotoDetails get() = photoDetails
    val photo: PhotoDetails get() = photoDetails
    val activeStatus: ChatDetails get() = batchApi
    val verificationInfo: Verification get() = verification
    val badgeData: Verification get() = verification
    /** A hidden profile's photo shows to premium members only. */
    val photoPrivacy: Account get() = account
    val relationship: RelationshipActions get() = relationshipActions
    /** Whether the profile is hidden or deleted (the profile page reads these). */
    val visibility: Account get() = account
    /** The card border the profile's membership earns. */
    val membership: Other get() = other
    val membershipBorder: Other get() = other
}

/** The profile's education and work, as the complete-your-profile answer gives them back. */
@Serializable
data class EducationDetails(val degree: String? = null)

@Serializable
data class EmploymentDetails(
    val employer: String? = null,
    @SerialName("job_title") val jobTitle: String? = null,
    val organization: String? = null,
    val industry: String? = null,
)

/** The other names the profile page and its repositories give the listing profile. */
typealias Profile = ProfileListItem
typealias Profile2 = ProfileListItem

/**
 * The profile with its sections filled in for this member: the partner comparison gets both
 * members' genders and pictures, the contact section the member's name, and each section its
 * position as priority.
 */
fun withMemberDetails(
    profile: ProfileListItem?,
    memberPicture: String?,
    memberName: String?,
    isMostPreferredEnabled: Boolean,
): ProfileListItem? = profile?.run {
    val profileGender = basicInfo.gender
    val memberGender = if (profileGender == GenderEnum.MALE) GenderEnum.FEMALE else GenderEnum.MALE
    copy(sections = sections.mapIndexed { index, section ->
        section.withPartnerComparison(
            memberGender.name, memberPicture, profileGender.name, photoDetails.profilePhoto?.url, index, memberName
        )
    })
}

/** The same, for a listing profile, where the member's name isn't shown. */
@JvmName("withMemberPicture")
fun ProfileListItem.withMemberDetails(
    memberPicture: String?,
    profileRedirectUrl: String?,
    isMostPreferredEnabled: Boolean,
): ProfileListItem = withMemberDetails(this, memberPicture, null, isMostPreferredEnabled)!!
