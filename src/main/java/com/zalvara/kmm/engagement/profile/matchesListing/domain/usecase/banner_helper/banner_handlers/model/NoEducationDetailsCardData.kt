package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

import kotlinx.coroutines.flow.MutableStateFlow

/** The complete-your-profile card of a member with no college: the college name its field shows. */
class NoEducationDetailsCardData(college: String? = null) : ICompleteYourProfileCardData {
    val collegeName = MutableStateFlow(college)

    override val type = CompleteProfileTYPE.PROFILE_EDUCATION_DETAILS

    /** Only "colleges" is kept, and an empty value leaves the name as it was. */
    override fun setData(type: String, data: String?) {
        if (type == "colleges" && !data.isNullOrEmpty()) collegeName.value = data
    }

    override fun getData(type: String): String? = collegeName.value
}
