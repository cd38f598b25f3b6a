package com.zalvara.kmm.engagement.profile.data.repository.network.decorator.sections.helpers

/** The sections a profile page builds, in the order it shows them; [sectionName] is the section's name. */
enum class ProfileDetailsSupportedSections(val sectionName: String) {
    REQUEST("profileRequests"),
    MESSAGES("imageText"),
    ABOUT_YOURSELF("aboutYourself"),
    BASIC_INFO_LIFESTYLE("basicDetails"),
    CONVERSATION_STARTER("matchingData"),
    CONTACT_DETAILS("contactDetail"),
    FAMILY_DETAILS("familyDetails"),
    FAMILY_DETAILS_V2("familyDetailsV2"),
    EDUCATION_AND_CAREER("educationAndCareer"),
    HOBBIES_INTERESTS("hobbiesInterests"),
    PARTNER_PREFERENCE("partnerPreferencesComparisonWithDetails"),
    ADVERTISEMENT_BANNER("adBannerSection"),
}

/** The sections a listing's profile card builds, in the order it shows them. */
enum class ProfileListingSupportedSections(val sectionName: String) {
    REQUEST("profileRequests"),
    MESSAGES("imageText"),
    ABOUT_YOURSELF("aboutYourself"),
    BASIC_INFO_LIFESTYLE("basicDetails"),
    CONVERSATION_STARTER("matchingData"),
    HOBBIES_INTERESTS("hobbiesInterests"),
}
