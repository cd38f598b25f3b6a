/*
 * Chooses and inflates the card layout for a premium not-contacted state, and caches the last
 * binding under a key made from the VIP and ignored flags. Only the profile card wires the connect
 * button, which disables itself for one second before calling the state's connect.
 */
package app.relationship.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.PrimaryCardBinding
import app.binding2.ProfileCardBinding
import app.binding2.SecondaryCardBinding
import app.relationship.state.NotContactedPremiumState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ProfileCardViewFactory(private val isCurrentMemberMale: Boolean) :
    BaseRelationshipView.SceneFinder<NotContactedPremiumState> {

    private var cachedBinding: ViewDataBinding? = null
    private var cachedKey: String? = null

    override fun find(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Ignored is checked first, so an ignored VIP state gets the primary card rather than the
        // secondary one.
        return if (viewState.isIgnored) {
            PrimaryCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.viewModel = viewState
            }
        } else if (viewState.isVip) {
            SecondaryCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.viewModel = viewState
            }
        } else {
            ProfileCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.viewModel = viewState
                it.connectButton.setOnClickListener { view -> onConnectClick(it, viewState, view)}
            }
        }

    }

    // Reuses the last binding while the state's cache key is unchanged.
    override fun findCached(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return cachedBinding?.let {
            if (buildCacheKey(viewState) == cachedKey) {
                // A matching key means the cached binding has the same layout class; only the
                // profile card needs its click listener rebound so that the new state receives
                // connects.
                when (it) {
                    is PrimaryCardBinding -> it.viewModel = viewState
                    is SecondaryCardBinding -> it.viewModel = viewState
                    is ProfileCardBinding -> {
                        it.viewModel = viewState
                        it.connectButton.setOnClickListener { view -> onConnectClick(it, viewState, view)}
                    }
                }
                return it
            }
            // A changed key, or no cache at the elvis below, inflates a new binding and stores it
            // with its key.
            return find(context, viewState, sceneRoot).also{
                cachedBinding = it
                cachedKey = buildCacheKey(viewState)
            }
        } ?: find(context, viewState, sceneRoot).also{
            cachedBinding = it
            cachedKey = buildCacheKey(viewState)
        }
    }

    /**
     * VIP false and ignored true give "NCSPfalsetrue"; no other state field affects reuse.
     */
    fun buildCacheKey(viewState: NotContactedPremiumState): String{
        return "NCSP"+viewState.isVip+
                viewState.isIgnored
    }

    // Disables the button for a second to block repeated connects.
    private fun onConnectClick(
        binding: ProfileCardBinding,
        viewState: NotContactedPremiumState,
        v: View
    ) {
        // The re-enable is queued before connect runs, so the button comes back after 1000 ms even
        // if connect throws.
        binding.connectButton.isEnabled = false
        binding.connectButton.postDelayed(
            { reenableButton(binding) },
            1000L
        )
        viewState.connect()
    }

    private fun reenableButton(binding: ProfileCardBinding) {
        binding.connectButton.isEnabled = true
    }
}
