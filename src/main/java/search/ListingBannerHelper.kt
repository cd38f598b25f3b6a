package search

import androidx.lifecycle.MutableLiveData
import app.matches.ui.ProfileListItem
import app.profile.banner.PersonalizedBannerPort
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner
import liveeligibility.ZalvaraLiveBannerEligibility
import mymatches.MyMatchesDataApi

/**
 * The listings' banner helper, which the list decorator's inserters ask: the live banner shows in its experiment's bucket
 * B (the matches list's live banner eligibility too); the ad banners' screen is My Matches while the ads experiment is on, and their content comes from the ad service,
 * whose stand-in places none; no file stores gallery or personalised banners, so none are given. It also keeps the
 * matches listing's most-preferred setting, the one More Matches' toggle sets.
 */
class ListingBannerHelper(
    private val zalvaraLiveExperiment: ExperimentBucket,
    private val adsEnabled: () -> Boolean,
    private val mostPreferredToggle: MutableLiveData<Boolean>,
) : BannerInsertionHelper, MyMatchesDataApi, PersonalizedBannerPort, ZalvaraLiveBannerEligibility {
    override fun canInsertBanner() = zalvaraLiveExperiment == ExperimentBucket.B
    override suspend fun isEligible() = canInsertBanner()
    override fun getScreenNameForAdBanner() = if (adsEnabled()) ScreenNameForAdBanner.MY_MATCHES else null
    override fun getCommerceAdBanners(): CommerceAdBanners? = null
    override fun getGalleryBanners(): List<ProfileListItem>? = null
    override fun getPersonalizedBannerInfo(): ProfileListBannerType.PersonalizedBanner.PersonalizedBannerMap? = null
    override fun isMostPreferredEnabled() = mostPreferredToggle.value == true
    override fun setMostPreferredEnabled(enabled: Boolean) = mostPreferredToggle.postValue(enabled)
}
