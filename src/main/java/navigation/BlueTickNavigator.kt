package navigation

import host.VerifyProfileHost

/**
 * Moves through the blue tick step of registration: its order summary, back, or on to the home
 * screen. Continuing from the verify-profile step opens the order; skipping goes home.
 */
interface BlueTickNavigator : VerifyProfileHost {
    fun navigateToMain()
    fun showOrderSummary()
    fun popFragment()

    override fun onContinue() = showOrderSummary()
    override fun onSkip() = navigateToMain()
}
