package banners

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData

/** A complete-your-profile card in a banner list. */
interface BannerItemDelegate {
    /** Hears a card saved, and a tap on one of its fields. */
    interface Listener {
        fun onSuccess(position: Int, item: ICompleteYourProfileCardData)

        fun onFieldClick(position: Int, item: ICompleteYourProfileCardData, fieldSet: ICompleteYourProfileCardData.CompleteYourProfileFieldSet)
    }
}
