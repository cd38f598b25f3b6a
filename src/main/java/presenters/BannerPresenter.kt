package presenters

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData

/** Saves what a complete-your-profile card holds; true once it is saved. */
interface BannerPresenter {
    suspend fun submit(cardData: ICompleteYourProfileCardData): Boolean
}
