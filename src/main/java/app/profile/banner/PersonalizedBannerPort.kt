package app.profile.banner

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

/** The personalised banners the member's screens show, by screen, as the app stored them; null when none are stored. */
fun interface PersonalizedBannerPort {
    fun getPersonalizedBannerInfo(): ProfileListBannerType.PersonalizedBanner.PersonalizedBannerMap?
}
