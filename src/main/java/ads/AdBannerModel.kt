/*
 * An Epoxy model that, on bind, loads the banner image with Glide and sets a click listener that
 * hands the tap to AdTracker's shared instance.
 */
package ads

import android.view.View
import android.widget.ImageView
import adbanner.AdBannerUseCase
import adclick.AdTracker
import adtracking.AdBannerTracking
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.Glide
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import payment.launch.PaymentLauncher

/** An advertisement banner on the My Zalvara tab; a tap is tracked (the astro banner as such). */
class AdBannerModel(
    private val content: AdvertisementBannerContent,
    private val adBannerTracking: AdBannerTracking,
    private val adBannerUseCase: AdBannerUseCase,
    private val paymentLauncher: PaymentLauncher,
    private val preferenceHelper: IPreferenceHelper,
    private val isAstroBanner: Boolean,
) : EpoxyModel<View>() {

    /**
     * Epoxy inflates this layout, and bind expects it to hold ad_banner_image.
     */
    override fun getDefaultLayout(): Int = R.layout.item_my_zalvara_banner

    override fun bind(view: View) {
        val image = view.findViewById<ImageView>(R.id.ad_banner_image)
        Glide.with(view).load(content.imagePostfix).into(image)
        image.setOnClickListener {
            // The astro flag picks only the event name; the content and every other argument go to
            // track unchanged.
            val event = if (isAstroBanner) "my_zalvara_astro_banner_clicked" else "my_zalvara_advertisment_banner_clicked"
            // track sends the event with the banner's brand, and for a native banner of the
            // astrologer listing also opens the astrologer sub-app.
            AdTracker.instance.track(view.context, event, content, adBannerTracking, adBannerUseCase, paymentLauncher, preferenceHelper)
        }
    }
}
