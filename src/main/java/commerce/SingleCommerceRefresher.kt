package commerce

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.injection.repository.AdvertisementBannerRepository

/**
 * The screen's single-commerce content is the process's advertisement banners: a screen that comes
 * back to the front reads them again, so a banner dropped while it was away (bought, expired) goes.
 * [onRefresh] is what the screen redraws them with; by default nothing is redrawn.
 */
class SingleCommerceRefresher(private val onRefresh: (Activity) -> Unit = {}) : RefreshSingleCommerce {
    override fun attach(activity: Activity) {
        val owner = activity as? LifecycleOwner ?: return
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var shown = AdvertisementBannerRepository.banner
            override fun onResume(owner: LifecycleOwner) {
                if (AdvertisementBannerRepository.banner != shown) {
                    shown = AdvertisementBannerRepository.banner
                    onRefresh(activity)
                }
            }
        })
    }
}
