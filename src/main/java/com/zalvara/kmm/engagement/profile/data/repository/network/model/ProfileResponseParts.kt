package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where a profile studied. */
@Serializable
data class Education(
    @SerialName("highest_qualification") val highestQualification: String? = null,
    @SerialName("education_field") val educationField: String? = null,
    @SerialName("college_name") val collegeName: String? = null,
    @SerialName("other_college_name") val otherCollegeName: String? = null,
)

/** The last message between the member and the profile, and how it is shown. */
@Serializable
data class DisplayMessage(
    val message: String? = null,
    val subtitle: String? = null,
    @SerialName("is_gamified") val isGamified: Boolean = false,
    val direction: String? = null,
)

/** A profile's family: parents, siblings, where they live and their financial standing. */
@Serializable
data class Family(
    val father: String? = null,
    val mother: String? = null,
    val parents: String? = null,
    val siblings: String? = null,
    val location: String? = null,
    @SerialName("financial_status") val financialStatus: String? = null,
    @SerialName("family_income") val familyIncome: String? = null,
    val affluence: String? = null,
    @SerialName("is_family_visible") val isFamilyVisible: Boolean = false,
    @SerialName("is_gamified") val isGamified: Boolean? = null,
)

/** A profile's hobbies and interests. */
@Serializable
data class InterestsAndMore(val hobbies: List<String> = emptyList(), val interests: List<String> = emptyList())

/** Text the server derives for the profile page: conversation starters, family line, what the two share. */
@Serializable
data class DerivedText(
    val starters: Map<String, String>? = null,
    @SerialName("derived_family_details") val derivedFamilyDetails: DerivedFamilyDetails? = null,
    @SerialName("common_details") val commonDetails: Map<String, String>? = null,
)

/** The profile's details as the profile page shows them, one line each. */
@Serializable
data class PresentationData(
    @SerialName("birth_place") val birthPlace: String? = null,
    @SerialName("birth_date") val birthDate: String? = null,
    @SerialName("marital_status") val maritalStatus: String? = null,
    @SerialName("lives_in") val livesIn: String? = null,
    @SerialName("grew_up_in") val grewUpIn: String? = null,
    @SerialName("religion_and_mother_tongue") val religionAndMotherTongue: String? = null,
    val community: String? = null,
    val gothra: String? = null,
    @SerialName("diet_preferences") val dietPreferences: String? = null,
    @SerialName("phone_numbers") val phoneNumbers: String? = null,
    val emails: String? = null,
    val age: String? = null,
    val height: String? = null,
    val children: String? = null,
    val ethnicity: String? = null,
    val religion: String? = null,
    @SerialName("mother_tongue") val motherTongue: String? = null,
    val manglik: String? = null,
    val gotra: String? = null,
    @SerialName("country_living_in") val countryLivingIn: String? = null,
    @SerialName("state_living_in") val stateLivingIn: String? = null,
    @SerialName("city_living_in") val cityLivingIn: String? = null,
    @SerialName("country_grew_up_in") val countryGrewUpIn: String? = null,
    @SerialName("residency_status") val residencyStatus: String? = null,
    val education: String? = null,
    @SerialName("working_with") val workingWith: String? = null,
    @SerialName("profession_area") val professionArea: String? = null,
    @SerialName("working_as") val workingAs: String? = null,
    @SerialName("family_values") val familyValues: String? = null,
    val diet: String? = null,
    @SerialName("annual_income") val annualIncome: String? = null,
)

/** Which of the member's partner preferences the profile meets, one flag per preference. */
@Serializable
data class Partner(
    val age: Boolean = false,
    val height: Boolean = false,
    @SerialName("marital_status") val maritalStatus: Boolean = false,
    val children: Boolean = false,
    val ethnicity: Boolean = false,
    val religion: Boolean = false,
    @SerialName("mother_tongue") val motherTongue: Boolean = false,
    val manglik: Boolean = false,
    val gotra: Boolean = false,
    @SerialName("country_living_in") val countryLivingIn: Boolean = false,
    @SerialName("state_living_in") val stateLivingIn: Boolean = false,
    @SerialName("city_living_in") val cityLivingIn: Boolean = false,
    @SerialName("country_grew_up_in") val countryGrewUpIn: Boolean = false,
    @SerialName("residency_status") val residencyStatus: Boolean = false,
    val education: Boolean = false,
    @SerialName("working_with") val workingWith: Boolean = false,
    @SerialName("profession_area") val professionArea: Boolean = false,
    @SerialName("working_as") val workingAs: Boolean = false,
    @SerialName("family_values") val familyValues: Boolean = false,
    val diet: Boolean = false,
    @SerialName("annual_income") val annualIncome: Boolean = false,
)

/** One personality tag (hobby or trait) of a profile: its key and the text shown. */
@Serializable
data class ProfilePersonalityTagItem(val tag: String? = null, @SerialName("tag_display") val tagDisplay: String? = null)

/** One photo or contact request the profile sent the member. */
@Serializable
data class ProfileItem(val id: String? = null, val date: String? = null)

/** How many photo and contact requests the profile sent. */
@Serializable
data class RecentlyJoined(
    @SerialName("photo_count") val photoCount: Int = 0,
    @SerialName("phone_count") val phoneCount: Int = 0,
)
