package app.relationship.cta3

import app.binding2.PremiumNotContactedBinding

/**
 * The premium not-contacted scene's connect: its super connect and connect buttons fade out while
 * animLock holds further states back; then the lock is released and onEnd sends the connect.
 */
object ExhaustAnimator {

    fun animate(binding: PremiumNotContactedBinding, animLock: AnimationLock?, onEnd: () -> Unit) {
        animLock?.lock()
        AnimationHelper.hideViews(binding.btnAlneLix, binding.connectButton) {
            animLock?.release()
            onEnd()
        }
    }
}
