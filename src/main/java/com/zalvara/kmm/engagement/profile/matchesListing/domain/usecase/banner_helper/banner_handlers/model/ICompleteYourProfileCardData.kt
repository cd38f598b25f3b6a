package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

/** The data a complete-your-profile card of the matches listing holds, by field key. */
interface ICompleteYourProfileCardData {
    val type: CompleteProfileTYPE
    fun setData(type: String, data: String?)
    fun getData(type: String): String?

    /** The fields a card's tap opens for editing. */
    enum class CompleteYourProfileFieldSet { FIELD_SET_COLLEGES }
}
