/*
 * Builds the call-to-action panel for a member who has not been contacted, choosing among four
 * data-binding layouts from the state's vip flag, ignored flag and access type. VIP members get a
 * connect prompt if ignored, otherwise a two-button layout. Non-VIP members with RECENTLY_JOINED
 * or CONNECT_GATED access who are not ignored get the gated connect layout. The rest get the
 * free-access layout, or the connect prompt when ignored. Buttons forward to ignore or connect on
 * the captured state, except the free-access button, which opens a tooltip balloon built lazily on
 * first tap.
 */
package app.cta.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectGatedBinding2
import app.binding2.ConnectPromptBinding
import app.binding2.FreeAccessBinding
import app.binding2.NotContactedVipBinding2
import app.cta.state.NotContactedState
import app.relationship.cta3.SceneLayouts
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.skydoves.balloon.Balloon

class ContactAccessViewFactory(private val isMale: Boolean) : ViewBinder<NotContactedState> {

    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Worked case: vip false, accessType CONNECT_GATED and ignored true fails the gated test
        // and lands in the final else, which shows the connect prompt.
        return if (viewState.vip) {
            when {
                viewState.ignored -> ConnectPromptBinding
                    .inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply { connectButton.setOnClickListener { onConnectClick(viewState, it) } }

                else -> NotContactedVipBinding2
                    .inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        // On the VIP layout the first button ignores the member and the second
                        // connects.
                        buttonFirst.setOnClickListener { onDismissClick(viewState, it) }
                        buttonSecond.setOnClickListener { onSecondaryClick(viewState, it) }
                    }
            }
        } else if ((viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED) && !viewState.ignored) {
            ConnectGatedBinding2
                .inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply { connectButton.setOnClickListener { onRecentlyJoinedClick(viewState, it) } }
        } else {
            if (!viewState.ignored) {
                // Balloons are wrapped in lazy so none is built until the free-access button is
                // tapped. The first tap creates both, because text is set on each, and later taps
                // reuse the cached instances.
                val layoutTipToolFreeAccessTop = lazy {
                    BalloonUtils.getCustomBalloonForFreeAccessTopListing(context)
                }
                val layoutTipToolFreeAccessBottom = lazy {
                    BalloonUtils.getCustomBalloonForFreeAccessBottomListing(context)
                }
                FreeAccessBinding
                    .inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        // This branch runs only when ignored is false, so the label's visibility
                        // follows isFreeAccess. FREE_ACCESS shows the free-access button and hides
                        // the label, and any other type does the reverse.
                        val ifIgnored = viewState.ignored
                        val isFreeAccess = viewState.accessType == AccessType.FREE_ACCESS
                        btnFreeAccess.visibility = if (isFreeAccess) View.VISIBLE else View.GONE
                        tvLikeThisProfile.visibility =
                            if (ifIgnored || isFreeAccess) View.GONE else View.VISIBLE
                        btnLikeProfile.setOnClickListener { onLikeProfileClick(viewState, it) }
                        // The binding is passed so the handler can disable btnConnect itself.
                        btnConnect.setOnClickListener { onFreeAccessClick(this, viewState, it) }
                        btnFreeAccess.setOnClickListener {
                            showTooltipAtView(
                                context, layoutTipToolFreeAccessTop, layoutTipToolFreeAccessBottom,
                                it
                            )
                        }
                    }
            } else {
                ConnectPromptBinding
                    .inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply { connectButton.setOnClickListener { onMessageClick(viewState, it) } }
            }
        }
    }

    private fun onDismissClick(viewState: NotContactedState, view: View) {
        viewState.ignore()
    }

    private fun onSecondaryClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onRecentlyJoinedClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onFreeAccessClick(
        binding: FreeAccessBinding,
        viewState: NotContactedState,
        view: View
    ) {
        // The button is disabled before connect and re-enabled by a message posted 1000 ms later
        // on the view's queue, so a second tap within that second cannot call connect again.
        binding.btnConnect.isEnabled = false
        binding.btnConnect.postDelayed({
            reEnableButton(binding.btnConnect)
        }, 1000)
        viewState.connect()
    }

    private fun reEnableButton(button: Button) {
        button.isEnabled = true
    }

    private fun onLikeProfileClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    private fun onMessageClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    /**
     * Needs context to be an Activity and the tapped view to be a CheckBox; either cast throws
     * ClassCastException otherwise.
     */
    private fun showTooltipAtView(
        context: Context,
        layoutTipToolFreeAccessTop: Lazy<Balloon>,
        layoutTipToolFreeAccessBottom: Lazy<Balloon>,
        view: View
    ) {
        setTooltipText(context, getTopBalloon(layoutTipToolFreeAccessTop))
        setTooltipText(context, getBottomBalloon(layoutTipToolFreeAccessBottom))

        //Attach tooltip top or down based on view coordinates.
        val coordinates = BalloonUtils.getViewLocationCoordinates(view)
        // The view's second location coordinate is compared with the app bar size. At or under it,
        // for example 120 against 168, the balloon opens below the view; otherwise it opens above.
        if (coordinates[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            getBottomBalloon(layoutTipToolFreeAccessBottom).showAlignBottom(view)

            SceneLayouts.handleTooltipDismiss(
                context,
                getBottomBalloon(layoutTipToolFreeAccessBottom),
                view as CheckBox
            )
        } else {
            getTopBalloon(layoutTipToolFreeAccessTop).showAlignTop(view)

            SceneLayouts.handleTooltipDismiss(
                context,
                getTopBalloon(layoutTipToolFreeAccessTop),
                view as CheckBox
            )
        }
    }

    /**
     * Both getters only read the Lazy: the first read builds the balloon and later reads return
     * that same instance.
     */
    private fun getTopBalloon(lazy: Lazy<Balloon>) = lazy.value

    private fun getBottomBalloon(lazy: Lazy<Balloon>) = lazy.value

    /**
     * Writes the gendered hint into the balloon's tooltip_txt view, so the balloon layout must
     * contain that id. isMale true picks the her string, false the him string.
     */
    private fun setTooltipText(context: Context, layoutTipToolFreeAccessTop: Balloon) {
        val mContentView = layoutTipToolFreeAccessTop.getContentView()
        (mContentView.findViewById<TextView>(R.id.tooltip_txt)).text =
            if (isMale) context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect) else context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)
    }
}
