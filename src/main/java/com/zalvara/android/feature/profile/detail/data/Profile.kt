/*
 * Holds one member profile as Gson reads it, with SerializedName mapping JSON keys to fields, and
 * turns it into the lighter models used elsewhere: MiniProfileData, PremiumCarouselCardData and
 * SimilarProfileInput. Before display, makeCompleteProfile fills derived fields by changing the
 * nested briefInfo, section and horoscope objects in place. Equality and hashing both go through
 * EssentialData built from the profile, so only what EssentialData keeps decides whether two
 * profiles match. Audio and video settings are exposed as AudioVideo values rebuilt on every read.
 */
package com.zalvara.android.feature.profile.detail.data

import app.ui.model.ListItem
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.models.relationship.MembershipTagEnumFinder
import com.zalvara.android.data.network.models.MessagesModel
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel
import com.zalvara.android.feature.compliments.data.remote.Compliments
import com.zalvara.android.feature.matches.revamp.data.SimilarProfileInput
import com.zalvara.android.feature.profile.detail.data.chat.AudioVideo
import com.zalvara.android.feature.profile.detail.data.chat.Chat
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails
import premium.carousel.PremiumCarouselCardData

data class Profile @JvmOverloads constructor(
    val id: String,
    val basic: Basic,
    val account: Account,
    @SerializedName("brief_info") val briefInfo: BriefInfo,
    @SerializedName("chat_details") val chatDetails: ChatDetails,
    val horoscope: Horoscope?,
    val other: Other,
    @SerializedName("photo_details") val photoDetails: PhotoDetails,
    @SerializedName("relationship_actions") val relationshipActions: RelationshipActions,
    val sections: List<Section>,
    @SerializedName("contact_unavailable_text") val contactUnavailableText: String? = null,
    @SerializedName("sms") val lastSmsSent: List<SmsDetails>? = null,
    @SerializedName("contact") val phoneDetails: PhoneDetails? = null,
    @SerializedName("contact_summary") val contactSummary: ContactSummary? = null,
    val isHideMessage: Boolean? = false,
    val verification: Verification,
    @SerializedName("blue_tick") val blueTickVerificationData: BlueTickVerificationData?,
    @SerializedName("invitation_data") val invitationData:InvitationData?,
    @SerializedName("invitation_details") val invitationDetails: InvitationDetails?,
    @SerializedName("video") val zalvaraMeetSettings: ZalvaraMeetSettings?,
    @SerializedName("true_views_signals") val profileFlags: ProfileFlags?,
    @SerializedName("audio")  val audioMeetSettings: ZalvaraMeetSettings?,
    @SerializedName("chat")  val chat: Chat?,
    @SerializedName("family") val family: Family?,
    @SerializedName("message") val message: List<MessagesModel>? = null,
    @SerializedName("last_message") val lastMessage: ChatMessageNetworkModel? = null,
    @SerializedName("compliments") val compliments: List<Compliments>?,
    @SerializedName("gated_data") var gatedData: GatedData? = null
) : ListItem {

   // A new AudioVideo is built from the audio settings on each access, and it is null when the
   // response had no audio settings.
   val audio: AudioVideo?
      get() =  audioMeetSettings?.let {
         AudioVideo(it.isCanMeet, it.isCanMeetGamified, it.preferredTime, it.status)
      }

   // Built the same way as audio but from the settings under the JSON key "video"; null when those
   // settings are absent.
   val video: AudioVideo?
        get() = zalvaraMeetSettings?.let {
       AudioVideo(it.isCanMeet, it.isCanMeetGamified, it.preferredTime, it.status)
    }

    // Sets the card flags first, then passes each section the viewer's gender and picture, this
    // profile's gender, small picture and display name, plus the section's position in the list.
    // The horoscope is only built when present. Calling this again repeats the work on the same
    // objects.
    fun makeCompleteProfile(
        memberGender: String,
        memberPicture: String?,
        isNri: Boolean
    ) {
        makeProfileCardData(isNri)
        sections.forEachIndexed { index, section ->
            section.make(
                memberGender,
                memberPicture,
                basic.gender,
                photoDetails.displayPicture?.smallImage,
                index,
                basic.displayName
            )
        }
        horoscope?.make()
    }

    // Non-Profile values fall to Any.equals, which compares identity and so cannot match a
    // Profile.
    override fun equals(other: Any?): Boolean {
        if (other is Profile) {
            return EssentialData(this) == EssentialData(other)
        }
        return super.equals(other)
    }

    // Uses the same EssentialData as equals, so profiles that compare equal also hash alike.
    override fun hashCode(): Int = EssentialData(this).hashCode()

    fun makeProfileCardData(isNri: Boolean) {
        // If the tag lookup throws for any reason, the card rules fall back to those for FREE
        // rather than failing.
        val membershipTag = try {
            MembershipTagEnumFinder(account.membershipTag)
        } catch (ex: Exception) {
            MembershipTagEnum.FREE
        }

        with(briefInfo) {
            // VIP never shows the chat text. Other tiers show it only when lastOnlineText is not
            // blank, so FREE with "" gives false.
            shouldShowChatText = when (membershipTag) {
                MembershipTagEnum.VIP -> false
                else -> {
                    !chatDetails.lastOnlineText.isNullOrBlank()
                }
            }
            // For non-VIP tiers, a matchCount of 0 hides the match line, and any other value,
            // negatives included, shows it.
            shouldShowMatch = when (membershipTag) {
                MembershipTagEnum.VIP -> false
                else -> {
                    matchCount != 0
                }
            }

            // nri is copied whatever the tier is.
            this.nri = isNri
        }
    }

    // Flattens the profile into MiniProfileData. A missing display picture leaves all image paths
    // null.
    fun toMiniData(): MiniProfileData {
        return MiniProfileData().apply {
            signatureProfile = other.maskNewProfile
            contacts_status = relationshipActions.getContactStatus()
            se = other.se
            age = basic.age.toString()
            gender = basic.gender
            memberlogin = account.memberlogin
            username = basic.username
            display_name = basic.displayName
            // A missing chat block counts as not hidden.
            isHideMessage = chat?.hideMessage == true
            image_path = photoDetails.displayPicture?.smallImage
            photograph_small_img_path = photoDetails.displayPicture?.smallImage
            photograph_medium_img_path = photoDetails.displayPicture?.mediumImage
            photograph_semi_large_img_path = photoDetails.displayPicture?.semiLargeImage
            // Stores the enum constant's name as a string.
            photograph_status = photoDetails.photoStatus.name
            lastonlinestatus = chatDetails.lastOnlineText
            chat_status = chatDetails.iconStatus().toString()
            height = briefInfo.height
            occupation = briefInfo.profession
            hidden = account.hidden
            mother_tongue = briefInfo.motherTongue
            religion = briefInfo.regionalInfo
            // An empty string is used when invitation details are absent.
            unified_actiondate_ts = invitationDetails?.actionstatustext ?: ""
            caste = briefInfo.caste
            currentresidence = briefInfo.location
            income = briefInfo.annualIncome
            // The this@Profile qualifier is needed because inside apply a bare membershipTag
            // refers to the MiniProfileData field.
            membershipTag = this@Profile.account.membershipTag
            // Absent gatedData counts as not gated.
            connectGated = gatedData?.connectGated ?: false
        }
    }

    // Unlike makeProfileCardData, this passes just_joined and does not catch failures from the
    // lookup.
    fun getMembershipTagEnum() =
        MembershipTagEnumFinder(this.account.membershipTag, this.relationshipActions.just_joined)

    // Recency reaches the card only through recentlyJoined. isRecentlyJoined and
    // blockRecentlyJoinedConnect are always false here.
    fun toPremiumCarouselData(recentlyJoined: Boolean): PremiumCarouselCardData {
        return PremiumCarouselCardData(
            id = id,
            displayName = basic.displayName,
            age = briefInfo.age,
            height = briefInfo.height,
            motherTongue = briefInfo.motherTongue,
            caste = briefInfo.caste,
            locationInfo = briefInfo.locationInfo,
            photoStatus = photoDetails.photoStatus,
            photoDisplayStatus = photoDetails.displayStatus,
            imagePath = photoDetails.displayPicture?.mediumImage,
            blockRecentlyJoinedConnect = false,
            isRecentlyJoined = false,
            gender = GenderEnum.getEnum(basic.gender),
            membershipTag = account.membershipTag,
            recentlyJoined = recentlyJoined
        )
    }

    // The id comes from account.memberlogin, not from the profile's own id field.
    fun toSimilarProfileInput(): SimilarProfileInput {
        return SimilarProfileInput(
            id = account.memberlogin,
            gender = basic.gender,
            imageUrl = photoDetails.displayPicture?.smallImage,
            displayname = basic.displayName
        )
    }

    // Returns the same value that toMiniData stores in contacts_status.
    fun getContactStatus(): String{
        return relationshipActions.getContactStatus()
    }
}
