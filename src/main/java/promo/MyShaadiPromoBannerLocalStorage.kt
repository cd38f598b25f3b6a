package promo

import android.content.Context
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.DorvaNiaPromoBannerType
import dorvania.DorvaNiaPromoBannerLocalStorage

/** The promo tier the server last sent (DorvaNiaPromoBannerLocalStorage), as the My Zalvara tab reads it. */
class MyShaadiPromoBannerLocalStorage(context: Context) : DorvaNiaPromoBannerLocalStorage(context) {

    fun hasTier(): Boolean = getPromoBannerType() != null

    /** Read after hasTier(): the stored tier. */
    fun getTier(): DorvaNiaPromoBannerType = checkNotNull(getPromoBannerType()) { "No promo tier stored" }
}
