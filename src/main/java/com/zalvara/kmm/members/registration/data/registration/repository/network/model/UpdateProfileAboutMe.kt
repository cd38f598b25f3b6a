package com.zalvara.kmm.members.registration.data.registration.repository.network.model

/** The about-me text sent to the new member's profile. */
data class UpdateProfileAboutMe(val aboutMe: String)

/** How the about-me text was made, and the member's affiliation ("1" or "0"). */
data class UpdateProfileAboutMeMetaData(
    val aboutMeText: String,
    val aboutMeGenerated: Boolean,
    val isAffiliated: String,
)
