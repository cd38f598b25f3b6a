/*
 * Decides whether the select banner add-on may show. Each resolve call sets a fixed position on
 * the add-on type and sets its allowed flag from the banner state source.
 */
package app.belreto

import com.zalvara.android.feature.dr_addons.DrAddOnType

class BelreToAddOnProvider(private val belreToCard: BelreToBannerStateSource) : BelreToAddOnCard {
    private val addOnType: DrAddOnType = DrAddOnType.DR_SELECT_BANNER
    override fun resolveAddOnType(): DrAddOnType {
        addOnType.setPosition(13)
        // Only the Visible state allows the add-on; Hidden and any other state disallow it.
        val showDrCapCard = belreToCard.invoke() == BelreToBannerVisible
        addOnType.setAllowed(showDrCapCard)
        return addOnType
    }

    /**
     * Returns the same object that resolveAddOnType updates, so its flags are current only after a
     * resolve call.
     */
    override val type: DrAddOnType
        get() = addOnType

}
