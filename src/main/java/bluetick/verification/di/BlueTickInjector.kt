/*
 * Declares the injection entry points for the blue-tick verification screens: one flow activity,
 * three fragments and one bottom sheet. Each method takes the instance whose dependencies are to
 * be filled in.
 */
package bluetick.verification.di

import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickDorvaNiaOnboardingFragment
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickVerifyIDFragment
import com.zalvara.android.feature.blue_tick_verification.ui.FullScreenBlueTickPitch1Fragment

interface BlueTickInjector {
    fun injectVerifyIdFragment(fragment: BlueTickVerifyIDFragment)
    fun injectGovtIdDisclaimerSheet(bottomSheet: BlueTickGovtIdDisclaimerBottomSheet)
    /**
     * Each method takes the concrete screen type, so a new screen needs its own method here.
     */
    fun injectBlueTickFlow(blueTickFlowActivity: BlueTickFlowActivity)
    fun injectDorvaNiaOnboarding(fragment: BlueTickDorvaNiaOnboardingFragment)
    fun injectFullScreenPitch(fragment: FullScreenBlueTickPitch1Fragment)
}
