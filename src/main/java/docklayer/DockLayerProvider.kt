package docklayer

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails

/** A layer docked over the matches tabs that asks the member to complete their profile's trust. */
sealed class DockLayer
object BecomeVerifiedLayer : DockLayer()
object EmailVerificationLayer : DockLayer()

/** Picks the layer to show: becoming a verified member while the member is not blue-tick verified. */
class DockLayerProvider(private val preferenceHelper: IPreferenceHelper) {
    fun getLayer(): DockLayer? =
        if (preferenceHelper.getBlueTickVerificationDetails() !is BlueTickVerificationDetails.Verified) BecomeVerifiedLayer
        else null
}
