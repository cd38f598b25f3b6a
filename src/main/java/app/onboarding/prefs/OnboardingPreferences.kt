/*
 * Backs the BlueTickLocalStorage flags with two key-value stores, mapping each Boolean property
 * straight onto a getBoolean or putBoolean call under a fixed key. The class caches nothing: every
 * read goes to a store and every write is passed straight through, so the stores own the values
 * and how long they last. All properties use localStorage except isOnboardingSessionInMemory,
 * which uses inMemoryLocalStorage under the same key as isOnboardingSession. Those two flags are
 * kept apart only by the store they live in.
 */
package app.onboarding.prefs

import bluetick.BlueTickLocalStorage
import app.storage.KeyValueStore

/**
 * Both stores are injected, so the caller decides which concrete storage each one is and how long
 * its values survive.
 */
class OnboardingPreferences(
    private val localStorage: KeyValueStore,
    private val inMemoryLocalStorage: KeyValueStore,
) : BlueTickLocalStorage {

    override var isBlueTickEligible: Boolean
        get() = localStorage.getBoolean(BLUE_TICK_ELIGIBLE)
        set(eligible) = localStorage.putBoolean(BLUE_TICK_ELIGIBLE, eligible)

    override var isCountryEligible: Boolean
        get() = localStorage.getBoolean(IS_COUNTRY_ELIGIBLE)
        set(eligible) = localStorage.putBoolean(IS_COUNTRY_ELIGIBLE, eligible)

    override var isShouldShowHomeOnboarding: Boolean
        get() = localStorage.getBoolean(SHOW_HOME_ONBOARDING)
        set(shouldShow) = localStorage.putBoolean(SHOW_HOME_ONBOARDING, shouldShow)

    override var isShouldRefreshHomeAfterVerification: Boolean
        get() = localStorage.getBoolean(REFRESH_HOME_AFTER_VERIFICATION_IN_REG)
        set(shouldShow) = localStorage.putBoolean(REFRESH_HOME_AFTER_VERIFICATION_IN_REG, shouldShow)

    override var isVerificationDoneInRegFlow: Boolean
        get() = localStorage.getBoolean(VERIFICATION_DONE_IN_REG_FLOW)
        set(isDone) = localStorage.putBoolean(VERIFICATION_DONE_IN_REG_FLOW, isDone)

    override var isOnboardingSession: Boolean
        get() = localStorage.getBoolean(IS_ONBOARDING_SESSION)
        set(shouldShow) = localStorage.putBoolean(IS_ONBOARDING_SESSION, shouldShow)

    /**
     * Uses the same key string as isOnboardingSession but in the other store, so setting one of
     * these flags never changes the other.
     */
    override var isOnboardingSessionInMemory: Boolean
        get() = inMemoryLocalStorage.getBoolean(IS_ONBOARDING_SESSION)
        set(isOnBoarding) = inMemoryLocalStorage.putBoolean(IS_ONBOARDING_SESSION, isOnBoarding)

    override var isPopupOfferShown: Boolean
        get() = localStorage.getBoolean(SHOW_POPUP_OFFER)
        set(isShown) = localStorage.putBoolean(SHOW_POPUP_OFFER, isShown)

    override var isMatchesRefineBalloonShown: Boolean
        get() = localStorage.getBoolean(SHOULD_SHOW_MATCHES_REFINE_BALLOON)
        set(isShown) = localStorage.putBoolean(SHOULD_SHOW_MATCHES_REFINE_BALLOON, isShown)

    override var isInboxFilterBalloonShown: Boolean
        get() = localStorage.getBoolean(SHOULD_SHOW_INBOX_FILTER_BALLOON)
        set(isShown) = localStorage.putBoolean(SHOULD_SHOW_INBOX_FILTER_BALLOON, isShown)

    override var isHomeCongratulationsShown: Boolean
        get() = localStorage.getBoolean(SHOW_HOME_CONGRATULATIONS)
        set(shouldShow) = localStorage.putBoolean(SHOW_HOME_CONGRATULATIONS, shouldShow)

    /**
     * This value can only be written here, because the class exposes no getter for
     * BLUE_TICK_SHOWN.
     */
    override fun setBlueTickShown(shown: Boolean) = localStorage.putBoolean(BLUE_TICK_SHOWN, shown)

    /**
     * These key strings identify each flag in storage, so renaming one makes values saved under
     * the old key unreadable through this class.
     */
    companion object {
        private const val BLUE_TICK_ELIGIBLE = "blue_tick_eligible"
        private const val IS_COUNTRY_ELIGIBLE = "country_eligible"
        private const val SHOW_HOME_ONBOARDING = "should_show_my_zalvara_onboarding"
        private const val SHOW_POPUP_OFFER = "should_show_popup_offer"
        private const val SHOW_HOME_CONGRATULATIONS = "should_show_my_zalvara_congratulations"
        private const val IS_ONBOARDING_SESSION = "is_onboarding_session"
        private const val REFRESH_HOME_AFTER_VERIFICATION_IN_REG =
            "should_refresh_my_zalvara_after_verification_in_reg"
        private const val VERIFICATION_DONE_IN_REG_FLOW = "is_verification_done_in_reg_flow"
        private const val SHOULD_SHOW_MATCHES_REFINE_BALLOON = "should_show_matches_refine_balloon"
        private const val SHOULD_SHOW_INBOX_FILTER_BALLOON = "should_show_inbox_filter_balloon"
        private const val BLUE_TICK_SHOWN = "blue_tick_shown"
    }
}
