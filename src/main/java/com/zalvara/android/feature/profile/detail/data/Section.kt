package com.zalvara.android.feature.profile.detail.data

import app.engagement.compliments2.ComplimentSectionVisibility
import app.matches.ui.ProfileListItem

/**
 * One section of a profile's details (about, basics, family, partner comparison ...), named by
 * [section]. [make] fills in what the section shows of both members before it is drawn.
 */
data class Section(
    val data: List<SectionData>? = null,
    val footer: Footer? = null,
    val properties: Map<String, String>? = null,
    val section: String,
    val subtitle: String? = null,
    val title: String? = null,
    val extras: Map<String, String>? = null,
) : ProfileListItem {
    var profileId: String = ""
    var memberGender: String = ""
    var memberPicture: String? = null
    var profileGender: String = ""
    var profilePicture: String? = null
    var profileName: String = ""
    var priority: Int = 0
    var complimentSectionVisibility: ComplimentSectionVisibility? = null

    /** The same visibility under the names the profile page's store and list diffing use. */
    val complimentVisibility: ComplimentSectionVisibility? get() = complimentSectionVisibility

    fun setComplimentVisibility(visibility: ComplimentSectionVisibility) {
        complimentSectionVisibility = visibility
    }

    /** Only the exact string "true" under "isGamified" makes a section gamified. */
    val isGamified: Boolean
        get() = "true" == properties?.get("isGamified")

    /** The matching-data section is the one the you-and-her summary shows. */
    val isMatchingDataSection: Boolean
        get() = section == "matchingData"

    fun make(
        memberGender: String,
        memberPicture: String?,
        profileGender: String,
        profilePicture: String?,
        priority: Int,
        profileName: String,
    ) {
        this.memberGender = memberGender
        this.memberPicture = memberPicture
        this.profileGender = profileGender
        this.profilePicture = profilePicture
        this.priority = priority
        this.profileName = profileName
    }
}
