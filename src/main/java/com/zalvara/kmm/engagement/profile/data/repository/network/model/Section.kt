/*
 * Models one profile section from the network as a serializable profile list item. Derived getters
 * read its section id, properties map and data list, and withPartnerComparison returns a copy
 * carrying viewer and profile details only for the section ids that use them.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import app.engagement.compliments2.ComplimentSectionVisibility
import app.matches.ui.ProfileListItem
import gender.asGender
import com.zalvara.kmm.core.helpers.data.GenderEnum
import kotlinx.serialization.Serializable

/**
 * Only section and profileId are required when decoding; the other fields default to null, or 0
 * for priority, and complimentVisibility stays mutable on an existing instance.
 */
@Serializable
data class Section(
    val data: List<SectionData>? = null,
    val footer: Footer? = null,
    val properties: Map<String, String>? = null,
    val section: String,
    val subtitle: String? = null,
    val title: String? = null,
    val extras: Map<String, String>? = null,
    val profileId: String,
    val profileGender: GenderEnum? = null,
    val memberGender: GenderEnum? = null,
    val profilePicture: String? = null,
    val memberPicture: String? = null,
    val memberDisplayName: String? = null,
    var complimentVisibility:ComplimentSectionVisibility? = null,
    val priority:Int = 0,
) : ProfileListItem {
    /**
     * True only when the stored value is exactly the string "true"; a missing map or key yields
     * false.
     */
    val isGamified
        get() = "true" == properties?.get(SectionPropertiesKeys.IS_GAMIFIED.keyName) ?: false
    /**
     * Matches the literal section id, so any other spelling gives false.
     */
    val isMatchingData
        get() = section == "matchingData"
    /** The matching-data section is the one the you-and-her summary shows. */
    val showSection: Boolean get() = isMatchingData
    /**
     * A null data list reads as empty, so callers can iterate without null checks.
     */
    val sectionDataList: List<SectionData> get() = data.orEmpty()
    // Gender and picture details are kept only for the partner comparison section, the display name only for contact details
    fun withPartnerComparison(memberGender: String, memberPicture: String?, profileGender: String, profilePicture: String?, priority: Int, memberDisplayName: String?) = copy(
        profileGender = if(section == "partnerPreferencesComparisonWithDetails") profileGender.asGender() else null,
        memberGender = if(section == "partnerPreferencesComparisonWithDetails") memberGender.asGender() else null,
        profilePicture = if(section == "partnerPreferencesComparisonWithDetails") profilePicture else null,
        memberPicture = if(section == "partnerPreferencesComparisonWithDetails") memberPicture else null,
        memberDisplayName = if(section == "contactDetail") memberDisplayName else null,
        priority = priority
    )
}
