package app.di3

import bluetick.verification.di.BlueTickInjector
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickDorvaNiaOnboardingFragment
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickVerifyIDFragment
import com.zalvara.android.feature.blue_tick_verification.ui.FullScreenBlueTickPitch1Fragment

/**
 * The app graph's part for BlueTickInjector.
 */
class BlueTickGraph(private val scope: AppScope) :
    BlueTickInjector {
    override fun injectVerifyIdFragment(fragment: BlueTickVerifyIDFragment): Unit = notWired("injectVerifyIdFragment(BlueTickVerifyIDFragment)")
    override fun injectGovtIdDisclaimerSheet(bottomSheet: BlueTickGovtIdDisclaimerBottomSheet): Unit = notWired("injectGovtIdDisclaimerSheet(BlueTickGovtIdDisclaimerBottomSheet)")
    override fun injectBlueTickFlow(blueTickFlowActivity: BlueTickFlowActivity): Unit = notWired("injectBlueTickFlow(BlueTickFlowActivity)")
    override fun injectDorvaNiaOnboarding(fragment: BlueTickDorvaNiaOnboardingFragment): Unit = notWired("injectDorvaNiaOnboarding(BlueTickDorvaNiaOnboardingFragment)")
    override fun injectFullScreenPitch(fragment: FullScreenBlueTickPitch1Fragment): Unit = notWired("injectFullScreenPitch(FullScreenBlueTickPitch1Fragment)")
}
