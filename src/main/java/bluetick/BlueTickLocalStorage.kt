package bluetick

/**
 * What the device remembers about the member's blue tick onboarding: eligibility, which
 * onboarding screens, balloons and congratulations were shown, and whether verification happened
 * in registration. The functions below are the names screens use for some of these flags.
 */
interface BlueTickLocalStorage {
    var isBlueTickEligible: Boolean
    var isCountryEligible: Boolean
    var isShouldShowHomeOnboarding: Boolean
    var isShouldRefreshHomeAfterVerification: Boolean
    var isVerificationDoneInRegFlow: Boolean
    var isOnboardingSession: Boolean
    var isOnboardingSessionInMemory: Boolean
    var isPopupOfferShown: Boolean
    var isMatchesRefineBalloonShown: Boolean
    var isInboxFilterBalloonShown: Boolean
    var isHomeCongratulationsShown: Boolean

    fun setBlueTickShown(shown: Boolean)

    fun setCongratulationsShown(shown: Boolean) { isHomeCongratulationsShown = shown }

    /** The matches blue tick filter coach mark was shown (and its filter taken up). */
    fun isFilterApplied(): Boolean = isMatchesRefineBalloonShown

    fun setCoachMarkShown(shown: Boolean) { isMatchesRefineBalloonShown = shown }

    /** The blue tick filter is offered only to eligible members in eligible countries. */
    fun isFilterAvailable(): Boolean = isBlueTickEligible && isCountryEligible

    fun isFilterCoachMarkShown(): Boolean = isInboxFilterBalloonShown

    fun setFilterCoachMarkShown(shown: Boolean) { isInboxFilterBalloonShown = shown }

    fun isVerifiedFromRegistration(): Boolean = isVerificationDoneInRegFlow

    fun setVerifiedFromRegistration(verified: Boolean) { isVerificationDoneInRegFlow = verified }

    fun isOnboardingFlow(): Boolean = isOnboardingSession

    fun setOnboardingFlow(onboarding: Boolean) { isOnboardingSession = onboarding }
}
