/*
 * Describes the profile payload that kotlinx.serialization decodes. The payload is a single data
 * class of nested section objects. Where a JSON key is written in snake_case, @SerialName maps it
 * to a camelCase property.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Appearance
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.LifeStyle
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Trait
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Eight properties have no default: account, basic, verification, photoDetails, other,
 * relationshipActions, chatDetails and briefInfo. If any of them is missing from the JSON,
 * decoding fails. Every other absent key falls back to its default, which is usually null. The
 * trait property defaults to Trait("about_me"). The personalityTags property defaults to an empty
 * list, but it becomes null when the key is present with a null value, and its items may also be
 * null.
 */
@Serializable
data class ProfileResponseModel(
    val account: Account2,
    val basic: BasicInfo,
    val education: Education2? = null,
    val profession: ProfileProfession? = null,
    @SerialName("display_message")
    val displayMessage: DisplayMessage? = null,
    val family: Family2? = null,
    val verification: Verification2,
    @SerialName("photo_details")
    val photoDetails: PhotoDetails2,
    val other: Other2,
    @SerialName("relationship_actions")
    val relationshipActions: RelationshipActions2,
    @SerialName("chat_details")
    val chatDetails: ChatDetails2,
    val horoscope: Horoscope2? = null,
    @SerialName("brief_info")
    val briefInfo: BriefInfo2,
    val appearance: Appearance? = null,
    val connect: Connect? = null,
    val contact: Contact? = null,
    val trait: Trait = Trait("about_me"),
    val lifestyle: LifeStyle? = null,
    @SerialName("interests_and_more")
    val interestsAndMore: InterestsAndMore? = null,
    val score: Score? = null,
    val request: ProfileRequest? = null,
    @SerialName("derived_text")
    val derivedText: DerivedText? = null,
    @SerialName("presentation_data")
    val presentationData: PresentationData? = null,
    @SerialName("personality_tags")
    val personalityTags: List<ProfilePersonalityTagItem?>? = emptyList(),
    @SerialName("true_views_signals")
    val trueViewsSignals: ProfileMedia? = null,
    @SerialName("blue_tick")
    val blueTick: BlueTick? = null,
    @SerialName("invitation_data")
    val invitationData: InvitationData2? = null,
    @SerialName("invitation_details")
    val invitationDetails: InvitationDetails2? = null,
    val compliments: List<Compliments2>? = null,
    @SerialName("gated_data")
    val gatedData: GatedData2? = null
)
