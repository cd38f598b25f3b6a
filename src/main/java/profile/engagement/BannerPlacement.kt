package profile.engagement

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

/** A banner of a profile listing and the index it goes in at. */
data class BannerPlacement(
    val type: ProfileListBannerType,
    val position: Int,
) {
    val banner: ProfileListBannerType get() = type
    val bannerType: ProfileListBannerType get() = type
}
