package profile.engagement

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import java.util.concurrent.ConcurrentHashMap

/**
 * The banners each profile listing shows between its profiles, as the listing loaders add them.
 * A listing without banners gives null.
 */
class ProfileListBannerRepository {
    private val banners = ConcurrentHashMap<ProfileTypeConstants, List<BannerPlacement>>()

    fun addBanner(type: ProfileTypeConstants, placement: BannerPlacement) {
        banners.merge(type, listOf(placement)) { old, new -> old + new }
    }

    fun showBanner(constant: ProfileTypeConstants, bannerPlacement: BannerPlacement) =
        addBanner(constant, bannerPlacement)

    fun clearBanners(profileType: ProfileTypeConstants) {
        banners.remove(profileType)
    }

    fun getProfileListBanners(profileType: ProfileTypeConstants): List<BannerPlacement>? = banners[profileType]

    /** The listing's banners; none for a listing whose paging is not supported. */
    fun getBannerPlacements(profileType: ProfileTypeConstants, isSupported: Boolean): List<BannerPlacement>? =
        if (isSupported) banners[profileType] else null

    /** The listing's banners while it shows [page]; banners are kept per listing, not per page. */
    fun getBanners(profileType: ProfileTypeConstants, page: Int): List<BannerPlacement>? = banners[profileType]
}
