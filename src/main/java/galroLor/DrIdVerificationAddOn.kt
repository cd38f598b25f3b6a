/*
 * Supplies the ID verification add-on at position 10. It is allowed only when the card use case
 * returns ALLOWED.
 */
package galroLor

import com.zalvara.android.feature.dr_addons.DrAddOnType
import verification.GetIdVerificationCardUseCase
import verification.IdVerificationCardStatus

class DrIdVerificationAddOn(
    private val allowDrIdVerificationCard: GetIdVerificationCardUseCase
) : DrAddOn {

    override val type = DrAddOnType.DR_ID_VERIFICATION

    /**
     * apply runs both setters on type itself and returns that same object. The use case is called
     * again on each build.
     */
    override fun buildAddOn(): DrAddOnType = type.apply {
        setPosition(10)
        setAllowed(allowDrIdVerificationCard() == IdVerificationCardStatus.ALLOWED)
    }

}
