/*
 * Builds the list-adapter delegate that draws advertisement banner rows. It claims only
 * AdBannerItem.Banner entries from a ListItem list, and inflates each row through
 * BannerBindingInflater and LayoutInflaterProvider. Every bind loads the banner image with Glide,
 * sets container padding by screen name, and installs a click listener that runs the optional
 * onShown callback and passes the banner's data to AdTracker.onBannerClick. The second overload is
 * the same delegate with no onShown callback.
 */
package ads.banner

import android.content.Context
import app.binding2.ItemAdBannerBinding
import app.ui.model.ListItem
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import delegates.DslViewBindingListAdapterDelegate as AdapterDelegate2
import adclick.AdTracker
import payment.launch.PaymentLauncher
import adbanner.AdBannerUseCase
import adtracking.AdBannerTracking

/**
 * When onShown is given, it runs on every banner click, not when the banner appears, and AdTracker
 * is then told that the callback ran.
 */
fun createAdBannerDelegate(
    context: Context,
    adBannerTracking: AdBannerTracking,
    eventName: String,
    usecase: AdBannerUseCase,
    onShown: (() -> Unit)? = null,
    paymentsFlowLauncher: PaymentLauncher,
    iPreferenceHelper: IPreferenceHelper
): AdapterDelegate<List<ListItem>> {
    return AdapterDelegate2<AdBannerItem.Banner, ListItem, ItemAdBannerBinding>(
        BannerBindingInflater,
        { item: ListItem, _, _ -> item is AdBannerItem.Banner },
        { adapterDelegateViewBinding ->
            adapterDelegateViewBinding.bind {
                Glide.with(context).load((adapterDelegateViewBinding.item).bgImageUrl)
                    .into(adapterDelegateViewBinding.binding.bannerImage)
                // Padding values are dp turned into pixels with toPx; screen names not listed here
                // leave the container's padding untouched.
                when ((adapterDelegateViewBinding.item).screenName) {
                    ScreenName.RECENT_CHAT,
                    ScreenName.ACTIVE_CHAT,
                    ScreenName.ACCEPTED_INBOX -> {
                        // Chat and inbox screens get 10 dp above and below and no side padding.
                        adapterDelegateViewBinding.binding.bannerContainer.setPadding(0, toPx(10, context), 0, toPx(10, context))
                    }
                    ScreenName.MY_MATCHES -> {
                        adapterDelegateViewBinding.binding.bannerContainer.setPadding(0, 0, 0, toPx(10,context))
                    }
                    ScreenName.MY_MATCHES_SWIPE -> {
                        // On the swipe screen the banner gets 13 dp on each side, 8 dp on top and
                        // 10 dp at the bottom.
                        adapterDelegateViewBinding.binding.bannerContainer.setPadding(toPx(13, context), toPx(8, context), toPx(13, context), toPx(10, context))
                    }
                    else -> {}
                }
                // The listener reads item when the click happens, so it reports the item bound at
                // that moment.
                adapterDelegateViewBinding.binding.bannerImage.setOnClickListener {
                    onShown?.let {
                        it.invoke()
                        AdTracker.setCallbackInvoked(true)
                    }
                    // Every banner field is copied into the content model that the tracker takes;
                    // bgImageUrl becomes bg_image_url.
                    val adBannerContent = AdvertisementBannerContent(
                        bg_image_url = adapterDelegateViewBinding.item.bgImageUrl,
                        deepLink = adapterDelegateViewBinding.item.deepLink,
                        webLink = adapterDelegateViewBinding.item.webLink,
                        screenName = adapterDelegateViewBinding.item.screenName,
                        bannerIndex = adapterDelegateViewBinding.item.bannerIndex,
                        adId = adapterDelegateViewBinding.item.adId,
                        headerText = adapterDelegateViewBinding.item.headerText,
                        bodyText = adapterDelegateViewBinding.item.bodyText,
                        actionText = adapterDelegateViewBinding.item.actionText

                    )
                    // Uses the row view's own context, not the context passed to the factory.
                    AdTracker.onBannerClick(
                        adapterDelegateViewBinding.itemView.context,
                        eventName,
                        adBannerContent,
                        adBannerTracking,
                        usecase,
                        paymentsFlowLauncher,
                        iPreferenceHelper
                    )
                }
            }
        },
        LayoutInflaterProvider
    )
}

fun createAdBannerDelegate(
    context: Context,
    adBannerTracking: AdBannerTracking,
    eventName: String,
    usecase: AdBannerUseCase,
    paymentsFlowLauncher: PaymentLauncher,
    iPreferenceHelper: IPreferenceHelper
): AdapterDelegate<List<ListItem>> {
   return createAdBannerDelegate(context,adBannerTracking,eventName,usecase,null,paymentsFlowLauncher,iPreferenceHelper)
}
