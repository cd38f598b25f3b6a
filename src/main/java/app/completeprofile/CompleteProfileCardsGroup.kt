/*
 * Wraps a list of profile completion cards as one card of type PROFILE_COMPLETE_CARDS.
 */
package app.completeprofile

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData

class CompleteProfileCardsGroup(
    val cards: List<ICompleteYourProfileCardData>
) : ICompleteYourProfileCardData {
    override val type: CompleteProfileTYPE
        get() = CompleteProfileTYPE.PROFILE_COMPLETE_CARDS

    /**
     * Keyed data is neither stored nor returned, so the group holds no data of its own beyond the
     * cards list.
     */
    override fun setData(type: String, data: String?) {
    }

    override fun getData(type: String): String? {
        return null
    }
}
