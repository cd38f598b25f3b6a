/*
 * An adapter delegate for the section rows that AdBannerInsertionHelper adds. It claims them by
 * section name and inflates the banner binding. At bind time it looks the banner up again in
 * AdvertisementBannerRepository by the screen name stored in the row's properties, so the image
 * and the tap come from the repository's content at that moment.
 */
package adbannerdelegate

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adbanner.AdBannerInsertionHelper
import adbanner.AdBannerUseCase
import adclick.AdTracker
import adtracking.AdBannerTracking
import app.binding2.AdBannerBinding
import app.injection.repository.AdvertisementBannerRepository
import app.adapter.delegate.AdapterDelegate
import com.bumptech.glide.Glide
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.profile.detail.data.Section
import payment.launch.PaymentLauncher

/** The advertisement banner row of a profile page: the banner's image, and its tap reported. */
class AdBannerSectionDelegate(
    private val context: Activity,
    private val adBannerTracking: AdBannerTracking,
    private val adBannerUseCase: AdBannerUseCase,
    private val paymentsFlowLauncher: PaymentLauncher,
    private val preferenceHelper: IPreferenceHelper,
) : AdapterDelegate<Section> {

    /**
     * The layout id serves as this delegate's view type.
     */
    override fun getViewType(): Int = R.layout.ad_banner

    override fun isForViewType(item: Section): Boolean = item.section == AdBannerInsertionHelper.SECTION

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BannerHolder(AdBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        val binding = (viewHolder as BannerHolder).binding
        // A row without properties or without a screen name passes null on to getScreenName.
        val screen = ScreenName.getScreenName(item.properties?.get(AdBannerInsertionHelper.SCREEN_NAME))
        // If the repository holds no content for that screen, the bind returns without loading an
        // image or setting a click listener.
        val content = AdvertisementBannerRepository.banner?.map?.get(screen) ?: return
        Glide.with(context).load(content.imagePostfix).into(binding.bannerImageView)
        binding.bannerImageView.setOnClickListener {
            // Tracks the tap under profile_advertisment_banner_clicked with the banner's brand;
            // AdTracker.track also opens the astrologer sub-app when the banner is a native one of
            // the astrologer listing.
            AdTracker.onBannerClick(
                context, "profile_advertisment_banner_clicked", content,
                adBannerTracking, adBannerUseCase, paymentsFlowLauncher, preferenceHelper
            )
        }
    }

    private class BannerHolder(val binding: AdBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
