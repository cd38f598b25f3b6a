package addons

import com.zalvara.android.feature.dr_addons.DrAddOnType

/**
 * A card the daily-recommendation listing may add: its type, and the type made ready for
 * placing (position and whether it may show).
 */
interface AddOnCard {
    val type: DrAddOnType

    fun resolveAddOnType(): DrAddOnType
}
