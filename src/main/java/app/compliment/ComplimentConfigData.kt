/*
 * Compliment settings, defaulting to disabled, not shown, and a swipe minimum of -1.
 */
package app.compliment

data class ComplimentConfigData(
    val isSenderSideEnabled: Boolean = false,
    val isOnboardingShown: Boolean = false,
    val minSwipeForOnboarding: Int = -1
)
