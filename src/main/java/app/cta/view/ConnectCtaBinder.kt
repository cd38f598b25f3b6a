/*
 * Builds the call-to-action for a profile not yet contacted by picking one of three layouts and
 * wiring their buttons to the NotContactedState instance captured at creation. Every tap forwards
 * to a single state method: connect(), ignore() or decline().
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectBinding
import app.binding2.CtaBothBinding
import app.binding2.NotContactedVipPremiumBinding
import app.cta.state.NotContactedState
import app.ui.core.ViewBinder

class ConnectCtaBinder(
    private val isCurrentMemberMale: Boolean
) : ViewBinder<NotContactedState> {

    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The branches are checked in order, so ignored wins over vip: a state with both flags set
        // gets the single connect button of ConnectBinding.
        return when {
            viewState.ignored -> ConnectBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).also { binding ->
                binding.btnConnect.setOnClickListener { onConnectClicked(viewState) }
            }
            viewState.vip -> NotContactedVipPremiumBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).also { binding ->
                binding.secondaryButton.setOnClickListener { onConnectClickedAlt(viewState) }
                // In this layout the primary button ignores the profile and the secondary button
                // connects.
                binding.primaryButton.setOnClickListener { onSecondaryClicked(viewState) }
            }
            else -> CtaBothBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).also { binding ->
                binding.secondaryButton.setOnClickListener { onDismissClicked(viewState) }
                binding.connectButton.setOnClickListener { onBothConnectClicked(binding, viewState) }
            }
        }
    }

    private fun onConnectClicked(viewState: NotContactedState) {
        viewState.connect()
    }

    private fun onConnectClickedAlt(viewState: NotContactedState) {
        viewState.connect()
    }

    private fun onSecondaryClicked(viewState: NotContactedState) {
        viewState.ignore()
    }

    private fun onDismissClicked(viewState: NotContactedState) {
        viewState.decline()
    }

    /**
     * The handler takes the binding so it can toggle the same button it is attached to.
     */
    private fun onBothConnectClicked(binding: CtaBothBinding, viewState: NotContactedState) {
        // Briefly disable the button to ignore repeated taps
        binding.connectButton.apply {
            isEnabled = false
            // connect() still runs on the first tap, and any further taps within 1000 ms land on a
            // disabled button and are dropped. The other two layouts have no such guard.
            postDelayed({ isEnabled = true }, 1000)
        }
        viewState.connect()
    }
}
