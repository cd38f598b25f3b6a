package adbanner

import app.injection.repository.AdvertisementBannerRepository
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.profile.detail.data.Section
import javax.inject.Inject

/** Puts a screen's advertisement banner, when the member has one for it, among a page's sections. */
class AdBannerInsertionHelper @Inject constructor() {

    /** The banner row goes before the page's trailing loading row, or last. */
    fun insert(sections: List<Section>, screenName: ScreenName): List<Section> {
        if (AdvertisementBannerRepository.banner?.map?.get(screenName) == null) return sections
        val banner = Section(properties = mapOf(SCREEN_NAME to screenName.value), section = SECTION)
        val loading = sections.indexOfFirst { it.section == "loadingStatev3" }
        return sections.toMutableList().apply { add(if (loading >= 0) loading else size, banner) }
    }

    companion object {
        const val SECTION = "adBannerSection"
        const val SCREEN_NAME = "screenName"
    }
}
