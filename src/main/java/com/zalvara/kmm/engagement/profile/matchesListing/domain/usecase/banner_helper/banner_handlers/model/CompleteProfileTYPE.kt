package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

/** The complete-your-profile cards of the matches listing; value is the key a card's field is stored under. */
enum class CompleteProfileTYPE(val value: String) {
    PROFILE_PHOTO_CARD("photo"),
    PROFILE_COMPLETE_CARDS("cards"),
    PROFILE_EDUCATION_DETAILS("education"),
    PROFILE_EMPLOYER_DETAILS("employer"),
    PROFILE_EMPLOYMENT_DETAILS("employment"),
}
