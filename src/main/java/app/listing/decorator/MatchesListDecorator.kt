/*
 * Decorates a matches list by passing one mutable list through a fixed series of inserters, each
 * changing it in place. Each inserter sees the items added by the inserters before it, so the
 * order of calls in decorateList decides the final layout. resetRefineData reruns only the section
 * inserter and then hides the refine items. addEndOfListItems reruns the gating inserter, but only
 * for recent visitors. No state is kept between calls apart from the injected collaborators.
 */
package app.listing.decorator

import app.profile.card.CompleteYourProfileCard
import app.profile.listbanner.BannerInserter
import app.profile.listbanner.EndOfListBannerInserter
import app.profile.listbanner.FooterBannerInserter
import app.profile.listbanner.GatingBannerSectionInserter
import app.profile.listbanner.HeaderBannerInserter
import app.profile.listbanner.InitialListBannerInserter
import app.profile.listbanner.ProfileListBannerInserter
import app.profile.listbanner.SectionBannerInserter
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.matches.ui.MatchesRefineData
import app.matches.ui.ProfileListItem

/**
 * Holds the nine collaborators decorateList calls; the same gating and section inserters are also
 * reused by the two narrower methods.
 */
class MatchesListDecorator(
    private val separatorHelperUseCase: FooterBannerInserter,
    private val bannerInsertionHelperUseCase: ProfileListBannerInserter,
    private val zalvaraLiveBannerUseCase: EndOfListBannerInserter,
    private val advertisementBannerUseCase: BannerInserter,
    private val refineHelperUseCase: SectionBannerInserter,
    private val endOfListItemsHelperUseCase: GatingBannerSectionInserter,
    private val completeYourProfileCard: CompleteYourProfileCard,
    private val premiumCarousalHelperUseCase: HeaderBannerInserter,
    private val personalizedBannerUseCase: InitialListBannerInserter
) : ItemsAtDynamicPosition {
    override suspend fun decorateList(
        initialList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants,
        isCompletelyLoaded: Boolean
    ) {
        // With an empty list no inserter runs at all, so an empty result gets no banners or cards.
        if (initialList.isEmpty())
            return
        separatorHelperUseCase.insertFooterBanners(initialList, profileType)
        // isCompletelyLoaded is passed only to the gating inserter; every other step ignores the
        // load state.
        endOfListItemsHelperUseCase.insertGatingBanners(initialList, profileType, isCompletelyLoaded)
        personalizedBannerUseCase.insertInitialBanners(initialList, profileType)
        // This step and the end-of-list step take no profile type, so they act the same for every
        // list.
        completeYourProfileCard.addCard(initialList)
        bannerInsertionHelperUseCase.insertRecommendationBanners(initialList, profileType)
        advertisementBannerUseCase.insertBanners(initialList, profileType)
        premiumCarousalHelperUseCase.insertHeaderBanners(initialList, profileType)
        zalvaraLiveBannerUseCase.insertEndOfListBanners(initialList)
        refineHelperUseCase.insertSectionBanners(initialList, profileType)
    }

    override suspend fun resetRefineData(
        initialList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants
    ) {
        // This call runs before the loop below, so any refine item it places is hidden along with
        // those already present.
        refineHelperUseCase.insertSectionBanners(initialList, profileType)
        // Replace every refine item with a copy whose first flag is cleared
        initialList.forEachIndexed { index, profileListItem ->
            if (profileListItem is MatchesRefineData) {
                // Setting an item by index keeps the list size the same, so the ongoing
                // forEachIndexed is not disturbed; items of other types stay untouched.
                initialList[index] = profileListItem.copy(isRefineVisible = false)
            }
        }
    }

    override suspend fun addEndOfListItems(
        initialList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants,
        isCompletelyLoaded: Boolean
    ) {
        // For any other profile type this method does nothing and leaves the list as it was.
        if (profileType == ProfileTypeConstants.recent_visitors) {
            endOfListItemsHelperUseCase.insertGatingBanners(initialList, profileType, isCompletelyLoaded)
        }
    }
}
