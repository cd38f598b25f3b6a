package dorvania

import android.content.Context
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.DorvaNiaPromoBannerType

/**
 * Keeps the promo banner type the server last sent; nothing saved, or a type this app does not
 * know, reads as null.
 */
open class DorvaNiaPromoBannerLocalStorage(context: Context) {

    private val preferences = context.getSharedPreferences("dorvania_promo_banner", Context.MODE_PRIVATE)

    fun saveDorvaNiaPromoBannerType(type: DorvaNiaPromoBannerType?) {
        preferences.edit().putString(KEY_TYPE, type?.name).apply()
    }

    fun getPromoBannerType(): DorvaNiaPromoBannerType? =
        preferences.getString(KEY_TYPE, null)?.let { name -> DorvaNiaPromoBannerType.entries.firstOrNull { it.name == name } }

    private companion object {
        const val KEY_TYPE = "promo_banner_type"
    }
}
