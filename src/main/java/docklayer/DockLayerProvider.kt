package docklayer

import profile.verification.DigitalIdVerificationState
import profile.verification.EmailVerificationState
import profile.verification.VerificationStateResolver

/** A layer docked over the matches tabs that asks the member to complete their profile's trust. */
sealed class DockLayer
object BecomeVerifiedLayer : DockLayer()
object EmailVerificationLayer : DockLayer()

/** The layer of the verification the stored view config's dock asks for (VerificationStateResolver): at most one, once. */
class DockLayerProvider(private val verificationStateResolver: VerificationStateResolver) {
    fun getLayer(): DockLayer? = when (verificationStateResolver.getState()) {
        DigitalIdVerificationState -> BecomeVerifiedLayer
        EmailVerificationState -> EmailVerificationLayer
        else -> null
    }
}
