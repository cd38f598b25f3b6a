package com.zalvara.android.feature.payment.thank_you

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import binding.Profile3
import com.nairshaadi.android.R
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.payments.tracking.PPEventType
import com.zalvara.payments.tracking.PaymentScreen
import payment.tracking.PaymentEntryTracker
import payment.tracking.TrackingEvent
import home.HomeActivityIntentSelector
import app.di3.InjectorHolder
import javax.inject.Inject
import shaadilive.PaymentSourceRegistry

/**
 * Activity hosting the improved thank you screen with an animated transition.
 *
 * Key features:
 * - Displayed after successful payment.
 * - Drop animation followed by three scale phases.
 * - Analytics tracking (screen events + load times).
 * - Back-press disabled during animations.
 */
class ImprovedThankYouActivity : BaseActivity() {

    /**
     * One set drives every phase; onStop pauses it and onResume resumes it, so the sequence
     * continues from where it was rather than restarting.
     */
    private val animatorSet = AnimatorSet()
    /**
     * True from the start of the sequence until the fragment is committed, two seconds after the
     * set ends. Back presses are ignored while it is true.
     */
    private var animationStarted = false

    @Inject
    lateinit var homeActivityIntentSelector: HomeActivityIntentSelector

    @Inject
    lateinit var funnelTracker: PaymentEntryTracker

    private lateinit var binding: Profile3
    
    /**
     * super is never called, so back never just finishes this screen. Once allowed, it always goes
     * to a fresh home task.
     */
    override fun onBackPressed() {
        // Prevent back press during animation
        if (!animationStarted) {
            openHomeScreen()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        super.onCreate(savedInstanceState)
        
        // Must run before trackPaymentStart, which uses the injected funnelTracker.
        InjectorHolder.injector().injectThankYouActivity(this@ImprovedThankYouActivity)

        // Initialize binding
        binding = Profile3.inflate(layoutInflater)
        setContentView(binding.root)

        // Track analytics entry
        trackPaymentStart()

        // Set status bar color
        applyStatusBarColor(getColor(R.color.blue_4))

        // Create fragment and start animations
        val orderId = intent.getStringExtra(PaymentContants.orderIdKey)
        // orderId is null when the extra is missing, and the fragment receives it unchanged.
        val fragment = ImprovedThankYouFragment.Factory.newInstance(orderId)
        startAnimations(fragment)
    }

    private fun applyStatusBarColor(color: Int) {
        // statusBarColor only takes effect when the translucent flag is cleared and the window
        // draws system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    private fun openHomeScreen() {
        val launchIntent = homeActivityIntentSelector.createIntent(this)

        // True only when the registry has a provider for the recorded entry source.
        launchIntent.putExtra(
            "ZALVARA_LIVE_PAYMENT_COMPLETION",
            PaymentSourceRegistry.providers()[PaymentEntryTracker.entrySource()] != null
        )

        launchIntent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)

        // Clearing the task removes this screen and the payment screens beneath it, so back from
        // home cannot return to them.
        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(launchIntent)
    }

    override fun onResume() {
        super.onResume()
        // Resume animations if they were paused
        animatorSet.resume()

        // Track screen visibility
        funnelTracker.track(
            TrackingEvent.ScreenTimeEvent(PaymentScreen.ThankYouPage, PPEventType.EventStart)
        )
    }

    override fun onStop() {
        super.onStop()
        // Pause animations
        animatorSet.pause()

        // Track screen exit
            funnelTracker.track(
                TrackingEvent.ScreenTimeEvent(PaymentScreen.ThankYouPage, PPEventType.EventEnd)
            )
    }

    /**
     * Track payment analytics events.
     */
    private fun trackPaymentStart() {
        // Track payment gateway completion
        funnelTracker.track(
            TrackingEvent.ScreenTimeEvent(PaymentScreen.PaymentGateway("GenericGateway"), PPEventType.GatewayEndEvent)
        )

        // Start measuring page load time
        funnelTracker.track(
            TrackingEvent.LoadTimeEvent(PaymentScreen.ThankYouPage, PPEventType.EventStart)
        )
    }

    /**
     * Start the animation sequence.
     */
    private fun startAnimations(fragment: ImprovedThankYouFragment) {
        val height = resources.displayMetrics.heightPixels
        
        // Integer division gives one percent of the screen height. For example, 2400 px gives 24,
        // so the drop is 1800 px and the settle point is 1200 px. Heights under 100 px give 0, and
        // the view does not move.
        val fifthHeight = height / 100
        
        // Phase 1: Fall down animation (0.5s)
        val translationDown = (fifthHeight * 75).toFloat()
        // translationY goes 0 → about 75% → about 50% of the screen height within the single 500
        // ms animation.
        val translationUp = (fifthHeight * 50).toFloat()

        // Phase 1: Drop animation (0.5s)
        val moveY = ObjectAnimator.ofFloat(binding.animatedView, "translationY", 0f, translationDown, translationUp)
            .apply {
                duration = 500
                interpolator = AccelerateInterpolator()
            }

        // Phase 2: Expand animation (displayed immediately after drop)
        val scaleXInit = createBounceAnimator(1f, 2f, "scaleX")
        // Scale runs 1 → 2 → 4 → 20. Each step starts from the previous end value, so there is no
        // jump between phases.
        val scaleYInit = createBounceAnimator(1f, 2f, "scaleY")
        
        val scaleXSecond = createBounceAnimator(2f, 4f, "scaleX")
        val scaleYSecond = createBounceAnimator(2f, 4f, "scaleY")

        // Phase 3: Expand to almost full screen animation
        val scaleXThird = createBounceAnimator(4f, 20f, "scaleX")
        val scaleYThird = createBounceAnimator(4f, 20f, "scaleY")

        // Phase 1: Drop animation (0.5s)
        animatorSet.run {
            // Order: drop, then X/Y pair 1, then pair 2, then pair 3. Each pair is chained after
            // the Y animator of the previous pair.
            play(moveY).before(scaleXInit)
            
            // Phase 2: Expand animation (displayed immediately after drop)
            play(scaleXInit).with(scaleYInit)
            play(scaleXSecond).with(scaleYSecond).after(scaleYInit)

            // Phase 3: Expansion after the second scale step
            play(scaleXThird).with(scaleYThird).after(scaleYSecond)

            // Add listener for completion
            addListener(createAnimatorListener(fragment))

            // Start the animation
            start()
        }

        // Set after start(), so a back press before this point would still open home.
        animationStarted = true
    }

    /**
     * Create a bounce animator with overshoot interpolation.
     */
    private fun createBounceAnimator(from: Float, to: Float, property: String): ObjectAnimator {
        return ObjectAnimator.ofFloat(binding.animatedView, property, from, to).apply {
            // With the 200 ms delay, each scale step takes 500 ms. For example, 500 ms of drop
            // plus three steps gives about 2000 ms in total.
            duration = 300
            startDelay = 200
            // Tension 2.0 overshoots past the target scale before settling back on it.
            interpolator = OvershootInterpolator(2.0f)
        }
    }

    /**
     * Create an animator listener to handle animation completion.
     */
    private fun createAnimatorListener(fragment: ImprovedThankYouFragment) = object : Animator.AnimatorListener {

        override fun onAnimationCancel(animation: Animator) {}

        // Fires once, when the whole set has finished, not after each child animator.
        override fun onAnimationEnd(animation: Animator) {
            // Show congratulations view
            binding.congratulationsGroup.visibility = View.VISIBLE

            // Start celebration animation
            binding.lottieView.playAnimation()

            // After a 2-second delay, show the fragment
            object : CountDownTimer(2000, 1000) {
                // The one-second ticks are unused; only the two-second finish matters.
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // Make fragment container visible
                    binding.thankYouFragmentContainer.visibility = View.VISIBLE

                    // Add fragment with animation using androidx.fragment API
                    supportFragmentManager.beginTransaction().run {
                        // The fragment slides in from the right while the outgoing content fades.
                        setCustomAnimations(
                            com.nairshaadi.android.R.anim.slide_in_right_default,
                            com.appsflyer.R.anim.abc_fade_out
                        )
                        setReorderingAllowed(true)
                        if (supportFragmentManager.findFragmentById(R.id.thank_you_fragment_container) == null) {
                            add(R.id.thank_you_fragment_container, fragment)
                        }
                        commitAllowingStateLoss()
                    }

                    // Allow back press again
                    animationStarted = false
                }
            }.start()
        }

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    }
}
