/*
 * Chooses and wires the data-binding layout for the call to action on a profile that has not been
 * contacted yet. `createBinding` tests the state's flags in a fixed order: ignored, then vip, then
 * gated or recently-joined access, then a free-access fallback. The first flag that matches
 * decides the layout. Each click listener calls back into the same `NotContactedState`, so the
 * state object owns what a tap does. The factory only inflates the layout, sets visibility and
 * guards against repeated taps.
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectGatedBinding
import app.binding2.ConnectPromptBinding
import app.binding2.FreeAccessConnectBinding
import app.binding2.NotContactedVipBinding
import app.binding2.VipConnectActionsBinding
import app.cta.state.NotContactedState
import app.relationship.cta3.ButtonAnimator
import app.ui.core.ViewBinder
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

/**
 * Builds the call-to-action binding for a profile that has not been contacted yet.
 */
class ConnectCtaSceneFactory(
    private val isMale: Boolean,
    private val isVipCtaEnabled: Boolean
) : ViewBinder<NotContactedState> {

    /**
     * Each branch inflates with attachToParent false, so `sceneRoot` only supplies layout params
     * and the caller must attach the returned binding itself.
     */
    override fun createBinding(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        return when {
            // Order matters here: a state that is both ignored and vip gets the plain connect
            // prompt, because `when` stops at the first true branch.
            viewState.ignored -> {
                val binding = ConnectPromptBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                binding.connectButton.setOnClickListener { viewState.connect() }
                binding
            }
            viewState.vip -> {
                // The constructor flag, not the state, picks between the richer VIP actions layout
                // and the simpler two-button VIP layout; both offer ignore and connect.
                if (isVipCtaEnabled) {
                    val binding = VipConnectActionsBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    binding.secondaryButton.setOnClickListener {
                        // The offer tap returns early when the shared double-click check reports a
                        // repeat, so `offer()` runs once per deliberate tap.
                        if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                        viewState.offer()
                    }
                    binding.closeButton.setOnClickListener { viewState.ignore() }
                    binding.connectButton.setOnClickListener {
                        // The button is disabled before `connect()` runs and re-enabled 1000 ms
                        // later on its own handler, so taps inside that second cannot trigger a
                        // second connect.
                        binding.connectButton.setEnabled(false)
                        binding.connectButton.postDelayed({ binding.connectButton.setEnabled(true) }, 1000)
                        viewState.connect()
                    }
                    binding
                } else {
                    val binding = NotContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    binding.buttonFirst.setOnClickListener { viewState.ignore() }
                    binding.buttonSecond.setOnClickListener { viewState.connect() }
                    binding
                }
            }
            // Either of these two access types gets the same gated layout with a single connect
            // action.
            viewState.accessType == AccessType.CONNECT_GATED ||
            viewState.accessType == AccessType.RECENTLY_JOINED -> {
                val binding = ConnectGatedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                binding.connectButton.setOnClickListener { viewState.connect() }
                binding
            }
            else -> {
                val binding = FreeAccessConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                // This text and the free-access button below use opposite tests on FREE_ACCESS. As
                // a result exactly one of them is visible: FREE_ACCESS shows the button, and any
                // other access type reaching here shows the text.
                binding.likeThisProfileText.setVisibility(
                    if (viewState.accessType != AccessType.FREE_ACCESS) View.VISIBLE else View.GONE
                )
                binding.connectButton.setOnClickListener {
                    binding.connectButton.setEnabled(false)
                    binding.connectButton.postDelayed({ binding.connectButton.setEnabled(true) }, 1000)
                    viewState.connect()
                }
                binding.offerButton.setOnClickListener {
                    if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                    viewState.offer()
                }
                binding.freeAccessButton.setVisibility(
                    if (viewState.accessType == AccessType.FREE_ACCESS) View.VISIBLE else View.GONE
                )
                binding.freeAccessButton.setOnClickListener {
                    // The free-access button only animates itself, using the clicked view and the
                    // gender flag; it does not call the state.
                    ButtonAnimator.animate(it, isMale)
                }
                binding
            }
        }
    }
}
