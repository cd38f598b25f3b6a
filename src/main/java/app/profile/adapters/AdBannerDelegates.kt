/*
 * Supplies an adapter delegate that shows an advertisement banner image inside the profile list
 * and routes taps to the ad click handler. The matcher admits only "adBannerSection" items that
 * carry a non-null first data value, and bind relies on that value as what Glide loads into the
 * banner. On each bind the section's properties and extras are read into an
 * AdvertisementBannerContent. The click listener hands that content to AdTracker.onBannerClick,
 * together with the tracking, use case, payment launcher and preference helper given to
 * adBannerDelegate.
 */
package app.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.AdBannerBinding
import app.matches.ui.ProfileListItem
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionExtrasKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import adclick.AdTracker
import payment.launch.PaymentLauncher
import adbanner.AdBannerUseCase
import adtracking.AdBannerTracking

private object AdBannerBindingInflater : (LayoutInflater, ViewGroup) -> AdBannerBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): AdBannerBinding {
        return AdBannerBinding.inflate(layoutInflater, parent, false)
    }
}

private object AdBannerViewInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

private object AdBannerItemMatcher : (ProfileListItem, List<ProfileListItem>, Int) -> Boolean {
    override fun invoke(item: ProfileListItem, items: List<ProfileListItem>, position: Int): Boolean {
        if (item !is ProfileSection) {
            return false
        }
        if (!listOf(
                "adBannerSection"
            ).contains(item.section)
        ) {
            return false
        }
        // This check means requireNotNull in bind does not throw for a matched item, and getOrNull
        // also rejects an empty or null data list.
        if (item.data?.getOrNull(0)?.value == null) {
            return false
        }
        return true
    }
}

fun adBannerDelegate(
    adBannerTracking: AdBannerTracking,
    usecase: AdBannerUseCase,
    paymentsFlowLauncher: PaymentLauncher,
    iPreferenceHelper: IPreferenceHelper
): AdapterDelegate<List<ProfileListItem>> {
    return adapterDelegateViewBinding<ProfileSection, ProfileListItem, AdBannerBinding>(
        AdBannerBindingInflater,
        AdBannerItemMatcher,
        AdBannerViewInflater
    ) {
        // All reads and the click listener are redone on every bind, so a recycled view's listener
        // is replaced and carries the content of the item now shown.
        bind {

            val adBannerImageBrand = SectionPropertiesKeys.BRAND.keyName
            val adBannerImageEventLink = SectionPropertiesKeys.LINK.keyName
            val adBannerImageEventType = SectionPropertiesKeys.TYPE.keyName
            val adBannerEventCampaignDetails = SectionPropertiesKeys.CAMPAIGN.keyName
            val adBannerEventScreenName = SectionPropertiesKeys.SCREEN_NAME.keyName

            // Calling toString on a nullable value turns a missing key or a null properties map
            // into the text "null", so brand, link, type and campaign become "null" instead of
            // failing when absent.
            val brand = item.properties?.get(adBannerImageBrand).toString()
            val imagePostFix = requireNotNull(item.data?.get(0)?.value)
            val loginSource = item.properties?.get(adBannerImageEventLink).toString()
            val bannerType = item.properties?.get(adBannerImageEventType).toString()
            // getOrDefault gives an empty string only when the key is absent. A null extras map,
            // or a key mapped to null, yields the text "null" through toString.
            val nativeLink = item.extras?.getOrDefault(SectionExtrasKeys.NATIVE_LINK.keyName,"" ).toString()
            val screenName = item.properties?.get("screenName").toString()
            val campaignName = item.properties?.get(adBannerEventCampaignDetails).toString()
            val consentTitle = item.extras?.getOrDefault("consent_title","" ).toString()
            val consentMessage = item.extras?.getOrDefault("consent_message","" ).toString()

            // Sets 10 as the top padding and 4 as the bottom padding, each passed through toPx
            // with the context.
            binding.root.setPadding(0, 10.toPx(context), 0, 4.toPx(context))
            Glide
                .with(context)
                .load(imagePostFix)
                .into(binding.bannerImageView)

            val advertisementBannerContent = AdvertisementBannerContent(
                imagePostfix = imagePostFix,
                adBannerLoginSourceEvent = loginSource,
                adBannerImageBrandAnalytics = brand,
                adBannerScreenName = ScreenName.getScreenName(screenName)!!,
                adBrandType = Type.getType(bannerType),
                campaignDetails = campaignName,
                nativeLink = nativeLink,
                consentTitle = consentTitle,
                consentMessage = consentMessage
            )
            binding.bannerImageView.setOnClickListener {
                AdTracker.onBannerClick(
                    context = itemView.context,
                    event = "profile_advertisment_banner_clicked",
                    content = advertisementBannerContent,
                    adBannerTracking = adBannerTracking,
                    adBannerUseCase = usecase,
                    paymentsFlowLauncher = paymentsFlowLauncher,
                    iPreferenceHelper = iPreferenceHelper
                )
            }
        }
    }
}
