/*
 * Shows the post-payment thank-you screen. `onCreate` injects dependencies, records the gateway
 * end and the thank-you load start, colours the status bar, asks the view model to load the order
 * from the `order_id` extra, and starts a chained move-and-zoom animation on `imageView`. When
 * that animator set ends, the congratulations group and `animationView` appear. Two seconds later,
 * while the activity is started, `ThankYouPageFragment` is added once. `transitionInProgress`
 * blocks back navigation from the animation start until that fragment step has run. `onResume` and
 * `onStop` resume or pause the animator and record screen-time start and end.
 */
package com.zalvara.payments.screens.thank_you_page.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.payments.tracking.PPEventType
import com.zalvara.payments.tracking.PaymentScreen
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import app.databinding.AnimatedPaymentBinding
import di.getComponent
import viewmodel.ViewModelFactory
import input.ThankYouInput
import javax.inject.Inject
import javax.inject.Provider
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.home.HomeActivityIntentProvider
import payments.R
import payment.tracking.PaymentEntryTracker
import payment.tracking.TrackingEvent
import uicommon.R as CommonR
import com.zalvara.android.feature.payment.thank_you.ThankYouViewModel as BlueTickViewModel

internal class ThankYouPageActivity : FirebasePerformanceBaseActivityDatabinding<AnimatedPaymentBinding>() {

    @Inject
    lateinit var homeActivityIntentProvider: HomeActivityIntentProvider

    @Inject
    lateinit var viewModelProvider: Provider<BlueTickViewModel>
    /**
     * Created on first access without locking. It needs `viewModelProvider`, so touching it before
     * `injectDependencies()` would throw on the uninitialised lateinit field.
     */
    private val viewModel: BlueTickViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val provider = { viewModelProvider.get() }
        ViewModelProvider(this, ViewModelFactory { provider() }).get(BlueTickViewModel::class.java)
    }

    @Inject
    lateinit var funnelTracker: PaymentEntryTracker

    /**
     * True from `startEntranceAnimation()` until the delayed block in the end listener finishes;
     * while true, back presses are consumed and do nothing.
     */
    private var transitionInProgress = false

    /**
     * A single set is reused across lifecycle callbacks, so `onStop` can pause it and `onResume`
     * can resume it.
     */
    private val entranceAnimator = AnimatorSet()

    // region Private Helper Functions

    private fun openHomeActivity() {
        // Only launches the home screen; this activity is not finished here.
        startActivity(homeActivityIntentProvider.provide(this))
    }

    @SuppressLint("NewApi")
    private fun applyStatusBarColor(layerColor: Int) {
        // Clear translucent status bar flag (required to change color directly)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Make system draw status bar background
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The colour applies only because the translucent flag was cleared and the draw-background
        // flag added just above.
        window.statusBarColor = layerColor
    }

    private fun startEntranceAnimation() {
        val displayMetrics = resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels

        // One percent of the screen height, using integer division. For example, a height of 2400
        // gives 24, so the image moves 0 → 1800 → 1200 px; a height of 2350 truncates to 23.
        val px = screenHeight / 100

        // position
        val moveUp1 = createTranslationYAnimator(0f, 75f * px, 50f * px)

        // scaleUp
        val scaleUp1_1 = createScaleAnimator(1f, 2.0f, "scaleX")
        val scaleUp1_2 = createScaleAnimator(1f, 2.0f, "scaleY")

        val scaleUp2_1 = createScaleAnimator(2f, 4.0f, "scaleX")
        val scaleUp2_2 = createScaleAnimator(2f, 4.0f, "scaleY")

        val scaleUp3_1 = createScaleAnimator(4f, 20.0f, "scaleX")
        val scaleUp3_2 = createScaleAnimator(4f, 20.0f, "scaleY")

        // The sequence runs the move (500 ms), then three zoom stages of 1→2, 2→4 and 4→20. Each
        // stage takes a 200 ms delay plus 300 ms, so the whole set runs about 2000 ms.
        entranceAnimator.play(moveUp1).before(scaleUp1_1)
        entranceAnimator.play(scaleUp1_1).with(scaleUp1_2)

        // Chained after the Y animator of the previous stage; both axes share identical timing, so
        // they finish together.
        entranceAnimator.play(scaleUp2_1).with(scaleUp2_2).after(scaleUp1_2)

        entranceAnimator.play(scaleUp3_1).with(scaleUp3_2).after(scaleUp2_2)

        entranceAnimator.addListener(createAnimatorListener())
        entranceAnimator.start()

        transitionInProgress = true
    }

    private fun trackFunnelEvents(){
        // Closes the generic gateway's screen time and opens the thank-you page load timing in the
        // same step.
        funnelTracker.track(
            TrackingEvent.ScreenTimeEvent(
                PaymentScreen.PaymentGateway("GenericGateway"),
                PPEventType.GatewayEndEvent
            )
        )

        funnelTracker.track(
            TrackingEvent.LoadTimeEvent(
                PaymentScreen.ThankYouPage,
                PPEventType.EventStart
            )
        )
    }

    private fun injectDependencies() {
        getComponent(this).inject(this)
    }

    // endregion

    // region Override Methods

    override fun getLayoutId(): Int = R.layout.activity_thank_you_page

    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        super.onCreate(savedInstanceState)
        // Must run before `trackFunnelEvents()` and before the view model is accessed, because
        // both read lateinit injected fields.
        injectDependencies()
        trackFunnelEvents()
        applyStatusBarColor(getColor(CommonR.color.blue_4))

        // The callback is always enabled, so back is intercepted: it does nothing during the
        // transition and afterwards opens home.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!transitionInProgress) {
                    openHomeActivity()
                }
            }
        })

        val orderId = intent.getStringExtra("order_id")
        // A missing extra becomes an empty order id rather than null.
        viewModel.loadOrder(ThankYouInput.OrderId(orderId ?: ""))
        startEntranceAnimation()
    }

    override fun onResume() {
        super.onResume()
        // `AnimatorSet.resume()` only has an effect if the set was paused, so this is harmless on
        // the first resume.
        entranceAnimator.resume()
        funnelTracker.track(
            TrackingEvent.ScreenTimeEvent(
                PaymentScreen.ThankYouPage,
                PPEventType.EventStart
            )
        )
    }

    override fun onStop() {
        super.onStop()
        entranceAnimator.pause()
        funnelTracker.track(
            TrackingEvent.ScreenTimeEvent(
                PaymentScreen.ThankYouPage,
                PPEventType.EventEnd
            )
        )
    }

    // endregion

    // region Animation Helpers
    private fun createAnimatorListener() = object : Animator.AnimatorListener {
        // Runs when the whole chained set completes.
        override fun onAnimationEnd(animation: Animator) {
            binding.congratulationsGroup.visibility = View.VISIBLE
            binding.animationView.playAnimation()

            // `launchWhenStarted` suspends the block while the activity is below STARTED. The 2 s
            // wait and the fragment commit therefore happen only while the activity is visible.
            lifecycleScope.launchWhenStarted {
                delay(2000)
                binding.thankYouFragmentContainer.visibility = View.VISIBLE
                // Prevents a second fragment from being added, for example when the fragment was
                // restored after recreation and the animation ran again.
                if (supportFragmentManager.findFragmentById(R.id.thank_you_fragment_container) == null) {
                    supportFragmentManager.commit {
                        setReorderingAllowed(true)
                        // The new fragment slides in from the right; the outgoing content fades
                        // out.
                        setCustomAnimations(CommonR.anim.slide_in_right_default, R.anim.fade_out)
                        add(R.id.thank_you_fragment_container, ThankYouPageFragment.newInstance())
                    }
                }
                // Re-enables back navigation only after the fragment step has run.
                transitionInProgress = false
            }
        }

        // Empty callbacks satisfy `Animator.AnimatorListener`; only the end event drives the flow.
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Animates through two keyframes, `from` → `to1` → `to2`, within 500 ms, so the image
     * overshoots down and then settles back up.
     */
    private fun createTranslationYAnimator(from: Float, to1: Float, to2: Float) =
        ObjectAnimator.ofFloat(binding.imageView, "translationY", from, to1, to2).apply {
            duration = 500
            interpolator = AccelerateInterpolator()
        }

    private fun createScaleAnimator(from: Float, to: Float, axis: String) =
        ObjectAnimator.ofFloat(binding.imageView, axis, from, to).apply {
            // Each zoom stage lasts 200 ms of delay plus 300 ms of motion. The overshoot tension
            // of 2 briefly pushes the scale past its target before it settles.
            duration = 300
            startDelay = 200
            interpolator = OvershootInterpolator(2f)
        }
    // endregion
}
