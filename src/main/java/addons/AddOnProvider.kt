package addons

import com.zalvara.android.feature.dr_addons.DrAddOnType

/** Something that adds its own card to the daily recommendations stack. */
interface AddOnProvider {
    val type: DrAddOnType

    /** The card, with its place and whether it is allowed now. */
    fun buildAddOn(): DrAddOnType
}
