/*
 * Profile state pairing a premium pitch type with a premium intent string; toString prints both
 * under the ShowPremiumPitch label.
 */
package app.profile.state2

import com.zalvara.android.feature.relationship.views.PremiumPitchType

data class PremiumPitchState(val premiumPitchType: PremiumPitchType, val premiumIntent: String) : ProfileState() {
    override fun toString(): String {
        return "ShowPremiumPitch(premiumPitchType=$premiumPitchType, premiumIntent=$premiumIntent)"
    }
}
