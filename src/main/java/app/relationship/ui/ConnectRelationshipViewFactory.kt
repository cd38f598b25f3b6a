/*
 * Chooses and inflates a data-binding card for a not-contacted relationship state, and reuses the
 * last card while the state's VIP, ignored and access-type values stay the same. find picks the
 * layout from those flags and binds the state, and for the free-access card it also wires the
 * connect button and a checkbox tooltip. findCached wraps find with a one-entry cache held in two
 * fields. The tooltip builds two balloons lazily, sets their text from isMale and shows the one
 * that fits the checkbox position.
 */
package app.relationship.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectAccessBinding
import app.binding2.ConnectedCardBinding
import app.binding2.FreeAccessBinding
import app.binding2.GatedAccessBinding
import app.relationship.state.NotContactedState
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import kotlin.Lazy
import kotlin.lazy

class ConnectRelationshipViewFactory(private val isMale: Boolean) :
    BaseRelationshipView.SceneFinder<NotContactedState> {
    /**
     * The one cached binding and the key it was built for; findCached sets both together and
     * compares the key on the next call.
     */
    private var cachedBinding: ViewDataBinding? = null
    private var cachedKey: String? = null

    override fun find(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // VIP states ignore the access type: an ignored state gets the connected card, any other
        // gets the connect-access card. Non-VIP ignored states also get the connected card in both
        // branches below.
        return if (viewState.isVip) {
            if (viewState.isIgnored) {
                ConnectedCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    it.viewModel = viewState
                }
            } else {
                ConnectAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                    it.viewModel = viewState
                }
            }
        } else {
            // Recently joined and connect-gated access share the gated layout; every other access
            // type falls through to the free-access layout.
            if (viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED) {
                if (viewState.isIgnored) {
                    return ConnectedCardBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).also {
                        it.viewModel = viewState
                    }
                }
                return GatedAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .also {
                        it.viewModel = viewState
                    }
            } else {
                if (viewState.isIgnored) {
                    return ConnectedCardBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).also {
                        it.viewModel = viewState
                    }
                }
                // The balloons are built on the first checkbox click; every click shares these two
                // Lazy instances, so later clicks reuse the same balloons.
                val topBalloon = lazy {
                    BalloonUtils.getCustomBalloonForFreeAccessTopListing(context)
                }
                val bottomBalloon = lazy {
                    BalloonUtils.getCustomBalloonForFreeAccessBottomListing(context)
                }
                return FreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .also {
                        it.viewModel = viewState
                        // Ignored states have already returned above, so this is always false
                        // here.
                        it.isIgnored = viewState.isIgnored
                        it.isFreeAccess = viewState.accessType == AccessType.FREE_ACCESS
                        // The click handler keeps the binding and the state from this call; a
                        // reused cached binding gets the new state's handler in findCached.
                        it.connectButton.setOnClickListener { view -> onConnectClick(it, viewState, view) }
                        it.freeAccessCheckBox.setOnClickListener { view ->
                            onAccessTipClick(
                                context,
                                topBalloon,
                                bottomBalloon,
                                view
                            )
                        }
                    }
            }
        }
    }

    // Reuses the last binding while the state's cache key is unchanged.
    override fun findCached(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return cachedBinding?.let {
            if (buildCacheKey(viewState) == cachedKey) {
                // A matching key means the cached binding has the same layout class, so only the
                // state is rebound; the FreeAccess checkbox listener from find is kept and still
                // uses that call's context and balloons.
                when (it) {
                    is ConnectedCardBinding -> it.viewModel = viewState
                    is ConnectAccessBinding -> it.viewModel = viewState
                    is GatedAccessBinding -> it.viewModel = viewState
                    is FreeAccessBinding -> {
                        it.viewModel = viewState
                        it.connectButton.setOnClickListener { view -> onConnectClick(it, viewState, view) }
                    }
                }
                return it
            }
            // The key changed, for example because isIgnored flipped, so a new binding is inflated
            // and replaces the cached pair.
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
     * Concatenates the flags: VIP true and ignored false give "NCStruefalse" followed by the
     * access type's string form. The key includes the access type even for VIP states, where find
     * ignores it, so an access change still rebuilds the card.
     */
    fun buildCacheKey(viewState: NotContactedState): String{
        return "NCS"+viewState.isVip+
                viewState.isIgnored+
                    viewState.accessType
    }

    private fun resolveTopBalloon(topBalloon:  Lazy<Balloon>) : Balloon{
        return topBalloon.value
    }

    private fun resolveBottomBalloon(bottomBalloon:  Lazy<Balloon>) : Balloon{
        return bottomBalloon.value
    }

    // Disables the button for a second to block repeated connects.
    private fun onConnectClick(
        binding: FreeAccessBinding,
        viewState: NotContactedState,
        v: View
    ) {
        // The re-enable is queued before connect is called, so the button comes back after 1000 ms
        // even if connect throws.
        binding.connectButton.isEnabled = false
        binding.connectButton.postDelayed(
            { reenableButton(binding) },
            1000L
        )
        viewState.connect()
    }

    private fun reenableButton(binding: FreeAccessBinding) {
        binding.connectButton.isEnabled = true
    }

    private fun onAccessTipClick(context: Context, topBalloon: Lazy<Balloon>, bottomBalloon: Lazy<Balloon>, view: View){
        // Setting the text on both balloons forces both Lazy values, so the first click builds
        // both balloons although only one is shown.
        showAccessTip(context, resolveTopBalloon(topBalloon))
        showAccessTip(context, resolveBottomBalloon(bottomBalloon))

        // Near the top of the screen the tip goes below the view, else above it.
        if (BalloonUtils.getViewLocationCoordinates(view)[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            resolveBottomBalloon(bottomBalloon).showAlignBottom(view)
            // This listener is set only on freeAccessCheckBox, so the view here is that CheckBox.
            app.tooltip.bindTooltipToCheckBox(context, resolveBottomBalloon(bottomBalloon), (view as CheckBox?)!!)
        } else {
            resolveTopBalloon(topBalloon).showAlignTop(view)
            app.tooltip.bindTooltipToCheckBox(context, resolveTopBalloon(topBalloon), (view as CheckBox?)!!)
        }
    }

    private fun showAccessTip(context: Context, balloon: Balloon?) {
        // The balloon's content view must contain a tooltip_txt TextView; its text is chosen from
        // isMale.
        val textTip: TextView = balloon!!.getContentView().findViewById(R.id.tooltip_txt)
        textTip.text =
            if (isMale) context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect) else context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)
    }

}
