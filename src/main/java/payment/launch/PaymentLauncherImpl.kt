/*
 * Opens the products-and-payments screen, or builds its product detail fragment, for a payment
 * source. Both paths first decide whether the source is a hard stoppage. A hard stoppage turns the
 * back arrow off and is passed on to the screen, and the referral model goes along as a map. The
 * map-based launch reads the source and profile id from params and hands them to the full launch.
 */
package payment.launch

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.models.toMap
import com.zalvara.android.feature.payment.data.models.UIParams
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.screens.pp1.ui.ProductDetailFragment
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity

/**
 * Implementation of PaymentLauncher
 * Handles launching payment products and creating payment fragments
 */
class PaymentLauncherImpl : PaymentLauncher {

    override fun launch(
        context: Context,
        paymentSource: String,
        paymentReferralModel: PaymentReferralModel,
        profileId: String?,
        specialPromoName: String?,
        showBackArrow: Boolean,
        launchWithAnimation: Boolean,
        launchInNewTask: Boolean,
        requestCode: Int,
        blueTickEntryPoint: BlueTickEntryPoint?
    ) = with(context) {
        // Only an exact, case-insensitive onboarding_matches_bi counts as the onboarding flow, and
        // that flow is also a hard stoppage.
        val isOnboardingFlow = paymentSource.equals("onboarding_matches_bi", ignoreCase = true)
        // Hard stoppage covers four cases: an app_stoppage prefix in any case, a ptp_promo prefix
        // in exact case, the onboarding flow, and number_verification_post_reg. For example,
        // APP_STOPPAGE_HOME matches, but PTP_PROMO_X does not.
        val isHardStoppage = paymentSource.startsWith("app_stoppage", ignoreCase = true) ||
                paymentSource.startsWith("ptp_promo") ||
                isOnboardingFlow ||
                paymentSource.equals("number_verification_post_reg", ignoreCase = true)

        // createIntent is a Context extension declared in the activity's companion
        val newIntent = with(ProductsAndPaymentsActivity) {
            // The back arrow shows only when the caller asks for it and the source is not a hard
            // stoppage. So showBackArrow = true with app_stoppage_home still hides it.
            createIntent(
                paymentSource = paymentSource,
                profileId = profileId,
                specialPromoName = specialPromoName,
                referralModel = paymentReferralModel.toMap(),
                isOnboardingFlow = isOnboardingFlow,
                showBackArrow = showBackArrow && !isHardStoppage,
                isHardStoppage = isHardStoppage,
                launchWithAnimation = launchWithAnimation,
                launchedInNewTask = launchInNewTask,
                blueTickEntryPoint = blueTickEntryPoint
            )
        }

        // A result is requested only from an AppCompatActivity with a positive request code. The
        // default -1, or a context that is not an activity, starts the screen without a result.
        if (this is AppCompatActivity && requestCode > 0) {
            startActivityForResult(newIntent, requestCode)
        } else {
            startActivity(newIntent)
        }

        // The transition is overridden after starting the activity so that it applies to this
        // launch. Contexts that are not an AppCompatActivity get no transition, even when
        // animation is asked for.
        if (launchWithAnimation && this is AppCompatActivity) {
            overridePendingTransition(
                R.anim.slide_in_right_default,
                R.anim.slide_out_left_default
            )
        }
    }

    override fun Context.getFragment(
        paymentSource: String,
        paymentReferralModel: PaymentReferralModel,
        profileId: String?,
        specialPromoName: String?,
        uiParams: UIParams
    ): Fragment {
        // Unlike launch, app_stoppage must match in full here. So app_stoppage_home is not a hard
        // stoppage for the fragment, and no onboarding flag is passed.
        val isAppStoppage = paymentSource.equals("app_stoppage", ignoreCase = true)
        val isHardStoppage = isAppStoppage ||
                paymentSource.startsWith("ptp_promo") ||
                paymentSource.equals("onboarding_matches_bi", ignoreCase = true) ||
                paymentSource.equals("number_verification_post_reg", ignoreCase = true)

        // The only thing taken from uiParams is the caller's back arrow choice, and a hard
        // stoppage overrides it.
        return ProductDetailFragment.newInstance(
            context = this,
            paymentSource = paymentSource,
            referralModel = paymentReferralModel.toMap(),
            profileId = profileId,
            specialPromoName = specialPromoName,
            showBackArrow = !isHardStoppage && uiParams.showBackArrow,
            isHardStoppage = isHardStoppage
        )
    }

    override fun launch(
        context: Context,
        params: Map<String, String>,
        eventJourney: EventJourney,
        referral: PaymentReferralModel
    ) {
        // A missing source key falls back to app_others; a missing profileId stays null.
        val source = params["source"] ?: "app_others"
        val profileId = params["profileId"]

        // Every other option keeps its interface default, so there is no request code, animation,
        // new task or blue tick entry point.
        launch(
            context,
            paymentSource = source,
            paymentReferralModel = referral,
            profileId = profileId,
            showBackArrow = true
        )
    }
}
