package adclick

import android.content.Context
import androidx.core.os.bundleOf
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import launcher.AstroStarFlowLauncher
import adbanner.AdBannerUseCase
import adtracking.AdBannerTracking
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import payment.launch.PaymentLauncher

/** Reports what the member did with an advertisement banner, with the banner's brand. */
class AdTracker private constructor() {

    fun track(
        context: Context,
        event: String,
        content: AdvertisementBannerContent,
        adBannerTracking: AdBannerTracking,
        adBannerUseCase: AdBannerUseCase,
        paymentsFlowLauncher: PaymentLauncher?,
        iPreferenceHelper: IPreferenceHelper,
        params: HashMap<String, String>? = null,
    ) {
        adBannerTracking.track(AdBannerTracking.Event.AdTrackingEvent(event, content.adBannerImageBrandAnalytics))
        // A native banner of the astrologer listing opens the astrologer sub-app at the page its link names.
        if (content.adBrandType == Type.NATIVE && content.adBannerScreenName == ScreenName.TELDETRA_LISTING) {
            AstroStarFlowLauncher().launch(context, bundleOf("native_link" to content.nativeLink))
        }
    }

    companion object {
        @JvmStatic
        val instance: AdTracker by lazy { AdTracker() }

        /** Whether a row's shown-callback ran before its banner was tapped. */
        private var callbackInvoked = false

        fun setCallbackInvoked(invoked: Boolean) {
            callbackInvoked = invoked
        }

        /** Whether the member tapped an ad card of the swipe stack. */
        private var bannerClicked = false

        fun setBannerClicked(clicked: Boolean) {
            bannerClicked = clicked
        }

        fun onBannerClick(
            context: Context,
            event: String,
            content: AdvertisementBannerContent,
            adBannerTracking: AdBannerTracking,
            adBannerUseCase: AdBannerUseCase,
            paymentsFlowLauncher: PaymentLauncher?,
            iPreferenceHelper: IPreferenceHelper,
        ) = instance.track(context, event, content, adBannerTracking, adBannerUseCase, paymentsFlowLauncher, iPreferenceHelper)
    }
}
