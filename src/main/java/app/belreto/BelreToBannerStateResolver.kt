/*
 * Combines an experiment bucket and the stored promo banner type into a banner state. The result
 * is Visible only when the bucket is B and the stored type is SELECT; every other combination
 * gives Hidden.
 */
package app.belreto

import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.DorvaNiaPromoBannerType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import dorvania.DorvaNiaPromoBannerLocalStorage

class BelreToBannerStateResolver(
    private val personalisedBannerApi: Provider<ExperimentBucket>,
    private val dorvaniaLocalStorage: DorvaNiaPromoBannerLocalStorage,
) : BelreToBannerStateSource {

    private fun selectPromoEnabled(): Boolean {
        // The bucket provider is read on every call, not cached, and the && skips the storage read
        // whenever the bucket is not B.
        return personalisedBannerApi.get() == ExperimentBucket.B &&
            dorvaniaLocalStorage.getPromoBannerType() == DorvaNiaPromoBannerType.SELECT
    }

    override operator fun invoke(): BelreToBannerState {
        return if (selectPromoEnabled()) BelreToBannerVisible else BelreToBannerHidden
    }
}
