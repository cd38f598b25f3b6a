/*
 * Shows a splash animation, then hands over to another flow picked by the "native_link" extra and
 * closes itself. onCreate takes its dependencies from the app component, binds the activity to a
 * SplashPresenter and logs a screen visit. After that, work arrives through render. A
 * StartAnimation state plays the animation, and its end is reported back to the presenter. A
 * Navigate state sends the intent extras to one of three launchers and then finishes the activity.
 */
package com.zaltedor.astrollogers_listing.ui.activity

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import branolio.TeldetraFlowLauncher
import com.zaltedor.astrollogers_listing.AstroListingComponent
import app.binding.ActivitySplashScreenBinding
import com.zaltedor.core.activity.BaseActivity
import com.zaltedor.core.di.AppComponentGetter
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import analytics.ScreenVisitedEvent
import payments.PaymentFlowLauncher
import presenter.Presenter
import presenter.PresenterLazy
import presenter.PresenterView
import teldetra.listing.SplashPresenter
import tracking.TrackerManager
import kotlin.reflect.KClass

class SplashScreenActivity :
    BaseActivity<ActivitySplashScreenBinding>(ActivitySplashScreenBinding::inflate),
    PresenterView<SplashPresenter.SplashEvent, SplashPresenter.SplashState> {
    companion object {
        /**
         * Builds an intent for this activity and copies the given bundle into its extras.
         * routeNativeLink later reads "native_link" and its arguments from those extras.
         */
        fun Context.createIntent(
            launchWithAnimation: Boolean,
            launchInNewTask: Boolean,
            bundle: Bundle
        ): Intent =
            Intent(this, SplashScreenActivity::class.java).apply {
                if (launchInNewTask) {
                    // Assigning flags replaces any flags already set, so NEW_TASK is the only
                    // flag. Android needs it when the calling context is not an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                putExtras(bundle)
            }
    }

    /**
     * Each route string is matched against the "native_link" value, so "payment" selects
     * PaymentScreen and "chat_history" selects ChatHistoryScreen.
     */
    public sealed class Route(
        val route: String,
    ) {
        public data object SplashScreen : Route("splash")

        public data object ChatHistoryScreen : Route("chat_history")

        public data object PaymentScreen : Route("payment")
    }

    /**
     * Keyed by presenter class. PresenterLazy reads this map through a lambda, so it must be
     * assigned before the presenter is first accessed.
     */
    private lateinit var presenterFactories: Map<KClass<*>, Presenter.ViewModelFactory>
    private lateinit var teldetraFlowLauncher: TeldetraFlowLauncher
    private lateinit var trackerManager: TrackerManager
    private lateinit var paymentFlowLauncher: PaymentFlowLauncher
    private lateinit var sessionHistoryLauncher: SessionHistoryLauncher
    private val presenter: SplashPresenter by PresenterLazy(
        { viewModelStore },
        { presenterFactories },
        SplashPresenter::class,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the application does not implement AppComponentGetter or
        // its component is not an AstroListingComponent.
        val appComponent =
            (applicationContext as AppComponentGetter).appComponent() as AstroListingComponent
        presenterFactories = appComponent.presenterFactories()
        teldetraFlowLauncher = appComponent.teldetraFlowLauncher()
        trackerManager = appComponent.trackerManager()
        paymentFlowLauncher = appComponent.paymentFlowLauncher()
        sessionHistoryLauncher = appComponent.sessionHistoryLauncher()
        // Runs after every field is assigned, because binding reaches the lazy presenter, and the
        // presenter needs presenterFactories and the launchers used in render.
        bind(this, presenter)
        trackScreenVisited()
    }

    private fun startSplashAnimation() {
        // The listener goes on first: with animations off and the animation already loaded, playing ends at once.
        binding.splashAnimation.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Only a finished run is reported; a cancelled animation never calls
                    // onAnimationFinished.
                    presenter.onAnimationFinished()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            },
        )
        binding.splashAnimation.playAnimation()
    }

    override fun ActivitySplashScreenBinding.onViewBound(
        savedInstanceState: Bundle?,
    ) {
    }

    override fun render(value: SplashPresenter.SplashState) {
        // States other than StartAnimation and Navigate leave the screen unchanged.
        if (value == SplashPresenter.SplashState.StartAnimation) {
            startSplashAnimation()
        } else if (value is SplashPresenter.SplashState.Navigate) {
            routeNativeLink(intent.extras) { path, arguments ->
                when {
                    path == Route.ChatHistoryScreen ->
                        sessionHistoryLauncher.launch(
                            this,
                            SessionHistoryLauncher.Params(
                                arguments.getString("teldetra_id") ?: "",
                                arguments.getString("campaign_id") ?: "",
                                true
                            )
                        )

                    path == Route.PaymentScreen -> {
                        paymentFlowLauncher.launch(this, "deeplink_source")
                    }

                    // Also taken when there are no extras or the link is unknown, so some launcher
                    // always runs.
                    path == Route.SplashScreen -> {
                        teldetraFlowLauncher.launch(this)
                    }
                }
            }
            // Handed over: the splash goes, so back or close on the page it opened leaves the sub-app.
            finish()
        }
    }

    override fun onEvent(event: SplashPresenter.SplashEvent) {
        when (event) {
            is SplashPresenter.SplashEvent.Loaded -> {
            }

            SplashPresenter.SplashEvent.Ready -> {
            }
        }
    }

    private fun trackScreenVisited() {
        trackerManager.track(
            ScreenVisitedEvent(
                screenName = "splash_screen_visited"
            )
        )
    }

    // Maps the "native_link" extra to a route; unknown or missing links fall back to the splash route.
    private fun routeNativeLink(
        bundle: Bundle?,
        handlePath: (Route, Bundle) -> Unit
    ) {
        // Null when the intent has no extras or the key is absent.
        val nativeLink = bundle?.getString("native_link")
        // For example, a "native_link" of "chat_history" passes ChatHistoryScreen along with the
        // whole bundle, so teldetra_id and campaign_id can be read from it.
        handlePath(
            when (nativeLink) {
                Route.PaymentScreen.route -> Route.PaymentScreen
                Route.ChatHistoryScreen.route -> Route.ChatHistoryScreen
                else -> Route.SplashScreen
            },
            bundle ?: bundleOf(),
        )
    }
}
