/*
 * Builds the banner for a profile that has not been contacted, choosing among four layouts. An
 * ignored profile gets a plain connect layout. A VIP gets either a Super Connect action layout or
 * a premium layout, depending on isVipCtaEnabled, and everyone else gets the Super Connect layout.
 * The two Super Connect layouts are remembered in notContactedLayout and vipLayout, so
 * handleExhausted, called through ConnectCtaListener, can animate their heart buttons. In those
 * layouts each connect button is disabled for one second after a tap, and taps that
 * isDoubleClicked flags on the heart button are skipped.
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectBinding
import app.binding2.NotContactedAlneLixBinding
import app.binding2.NotContactedVipPremiumBinding
import app.binding2.VipConnectActionsBinding
import app.cta.state.NotContactedState
import app.relationship.cta3.ButtonAnimator
import connectcta.ConnectCtaListener
import app.relationship.state.ConnectCtaState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils

/**
 * Factory for ConnectCta banner for profiles in app-level NOT_CONTACTED state.
 *
 * Handles the ignored, Super Connect and VIP variants.
 *
 */
class NotContactedAlneLixViewFactory(
    private val alneLixCtaState: ConnectCtaState
) : ViewBinder<NotContactedState>, ConnectCtaListener {

    /**
     * Each field holds the last binding of its own variant and is set only in that branch.
     * handleExhausted animates whichever fields are non-null, using the same time left and
     * exhaustion flag, and hands onFinished to each animation.
     */
    private var notContactedLayout: NotContactedAlneLixBinding? = null
    private var vipLayout: VipConnectActionsBinding? = null

    /**
     * Both fields can be set at once after both variants have been built; two animations then
     * start, and each is given onFinished. With neither set nothing happens, and onFinished is not
     * called here. alneLixDailyLimit is not read.
     */
    override fun handleExhausted(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    ) {

        notContactedLayout?.let {
            ButtonAnimator.animate(it.alneLixButton, canShowExhaustedAnimation, replenishTimeLeft) {
                onFinished()
            }
        }
        vipLayout?.let {
            ButtonAnimator.animate(it.alneLixButton, canShowExhaustedAnimation, replenishTimeLeft) {
                onFinished()
            }
        }
    }

    override fun createBinding(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // ignored is checked before vip, so an ignored VIP still gets the plain connect layout.
        return if (viewState.ignored) {
            ConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    btnConnect.setOnClickListener {
                        onConnectClick(viewState, it)
                    }
                }
        } else if (viewState.vip) {
            // Only this VIP sub-branch stores its binding; the premium layout below cannot be
            // animated by handleExhausted.
            if (alneLixCtaState.isVipCtaEnabled) {
                VipConnectActionsBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        alneLixButton.setBackgroundResource(
                            if (alneLixCtaState.canShowActiveCta) {
                                R.drawable.super_connect_heart_blue_background
                            } else {
                                R.drawable.super_connect_heart_grey_background
                            }
                        )

                        alneLixButton.setOnClickListener {

                            if (ZalvaraUtils.isDoubleClicked()) {
                                return@setOnClickListener
                            } else {
                                onVipDoubleClick(viewState, it)
                            }
                        }

                        dismissButton.setOnClickListener {
                            onVipDismissClick(viewState, it)
                        }

                        connectButton.setOnClickListener {
                            onVipConnectClick(this, viewState, it)
                        }

                        vipLayout = this
                    }
            } else {
                NotContactedVipPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        // In the premium layout the secondary button connects and the primary
                        // button ignores.
                        secondaryButton.setOnClickListener {
                            onFallbackConnectClick(viewState, it)
                        }

                        primaryButton.setOnClickListener {
                            onSecondaryDismissClick(viewState, it)
                        }
                    }
            }
        } else {
            NotContactedAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    // The heart background is set once at inflation: blue when canShowActiveCta is
                    // true, grey otherwise.
                    alneLixButton.setBackgroundResource(
                        if (alneLixCtaState.canShowActiveCta) {
                            R.drawable.super_connect_heart_blue_background
                        } else {
                            R.drawable.super_connect_heart_grey_background
                        }
                    )
                    connectButton.setOnClickListener {
                        // Passes this binding so the handler can disable and later re-enable the
                        // same button that was tapped.
                        onNotContactedConnectClick(this, viewState, it)
                    }

                    alneLixButton.setOnClickListener {

                        if (ZalvaraUtils.isDoubleClicked()) {
                            return@setOnClickListener
                        } else {
                            onNotContactedDoubleClick(viewState, it)
                        }
                    }

                    dismissButton.setOnClickListener {
                        onNotContactedDismissClick(viewState, it)
                    }

                    notContactedLayout = this
                }
        }
    }

    private fun onConnectClick(viewState: NotContactedState, it: View) {
        viewState.connect()
    }

    private fun onNotContactedConnectClick(notContactedAlneLixBinding: NotContactedAlneLixBinding, viewState: NotContactedState, it: View) {
        // Worked case: a tap at 0 ms disables the button and posts its re-enabling for 1000 ms
        // later on the button itself. Taps in between do not reach this listener, so this button
        // triggers connect at most once per second. The button is disabled before connect runs.
        notContactedAlneLixBinding.connectButton.isEnabled = false
        notContactedAlneLixBinding.connectButton.postDelayed(
            {
                enableNotContactedButton(notContactedAlneLixBinding)
            },
            1000
        )
        viewState.connect()
    }

    private fun enableNotContactedButton(notContactedAlneLixBinding: NotContactedAlneLixBinding) {
        notContactedAlneLixBinding.connectButton.isEnabled = true
    }

    /**
     * Reached only after the isDoubleClicked guard in the heart button's listener.
     */
    private fun onNotContactedDoubleClick(viewState: NotContactedState, it: View) {
        viewState.offer()
    }

    private fun onNotContactedDismissClick(viewState: NotContactedState, it: View) {
        // The dismiss button in the non-VIP layout calls decline, while the VIP dismiss buttons
        // call ignore.
        viewState.decline()
    }

    private fun onVipDoubleClick(viewState: NotContactedState, it: View) {
        viewState.offer()
    }

    private fun onVipDismissClick(viewState: NotContactedState, it: View) {
        viewState.ignore()
    }

    private fun onVipConnectClick(vipConnectActionsBinding: VipConnectActionsBinding, viewState: NotContactedState, it: View) {
        // The same one-second lock as the non-VIP connect button, applied to the connect button in
        // the VIP layout.
        vipConnectActionsBinding.connectButton.isEnabled = false
        vipConnectActionsBinding.connectButton.postDelayed(
            {
                enableVipButton(vipConnectActionsBinding)
            },
            1000
        )
        viewState.connect()
    }

    private fun enableVipButton(vipConnectActionsBinding: VipConnectActionsBinding) {
        vipConnectActionsBinding.connectButton.isEnabled = true
    }

    private fun onFallbackConnectClick(viewState: NotContactedState, it: View) {
        viewState.connect()
    }

    private fun onSecondaryDismissClick(viewState: NotContactedState, it: View) {
        viewState.ignore()
    }
}
