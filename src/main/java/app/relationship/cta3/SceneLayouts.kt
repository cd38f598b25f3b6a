package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import app.binding2.CallContactBinding
import app.binding2.DirectContactBinding
import app.binding2.LayoutOnboardingBinding
import app.connect.ConnectAnimator
import app.relationship.state.ActionListener
import app.relationship.state.CallAction
import app.relationship.state.ConnectActionListener
import app.relationship.state.MemberContactedPremiumState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberState
import com.nairshaadi.android.R
import com.skydoves.balloon.Balloon

/**
 * The contacted and accepted call-to-action layouts that the access scene finders share: the one
 * for a member whose phone verification (male PA) allows contact, the free-access one (remind, chat,
 * call) and the restricted one (message, remind, WhatsApp, call), whose buttons send the state's
 * actions. With shouldAnimate the layout comes in animated.
 */
object SceneLayouts {

    fun inflateMalePaScene(
        context: Context,
        sceneRoot: ViewGroup,
        isMale: Boolean,
        shouldAnimate: Boolean,
        viewState: MemberState
    ): ViewDataBinding = LayoutOnboardingBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        setViewState(viewState)
        setIsMale(isMale)
    }.animatedIf(shouldAnimate)

    fun inflateFreeAccessScene(
        context: Context,
        sceneRoot: ViewGroup,
        shouldAnimate: Boolean,
        viewState: MemberState
    ): ViewDataBinding = CallContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        btnCallRequest.sends(viewState.reminder())
        btnCallChat.sends((viewState as? ActionListener)?.let { it::onPrimaryAction })
        btnCallPhone.sends((viewState as? CallAction)?.let { it::call })
    }.animatedIf(shouldAnimate)

    fun inflateRestrictedAccessScene(
        context: Context,
        sceneRoot: ViewGroup,
        isMale: Boolean = false,
        shouldAnimate: Boolean,
        viewState: MemberState
    ): ViewDataBinding = DirectContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        tvDirectContact.setText(if (isMale) R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2)
        btnDirectMessage.sends((viewState as? ActionListener)?.let { it::onPrimaryAction })
        btnDirectRequest.sends(viewState.reminder())
        btnDirectChat.sends((viewState as? ConnectActionListener)?.let { it::onConnected })
        btnDirectCall.sends((viewState as? CallAction)?.let { it::call })
    }.animatedIf(shouldAnimate)

    /** A sent request's reminder, while the state allows one; the accepted states have none. */
    private fun MemberState.reminder(): (() -> Unit)? = when {
        this is MemberContactedState && canRemind -> { -> sendFilteredOutAction() }
        this is MemberContactedPremiumState && canRemind -> { -> sendFilteredOutAction() }
        else -> null
    }

    /** The button sends [action], and is hidden where the state has none. */
    private fun Button.sends(action: (() -> Unit)?) {
        if (action == null) visibility = View.GONE else setOnClickListener { action() }
    }

    /** The check box stays checked while its tooltip shows, and is unchecked when it is dismissed. */
    fun handleTooltipDismiss(context: Context, balloon: Balloon, checkBox: CheckBox) {
        balloon.setOnBalloonDismissListener { checkBox.isChecked = false }
    }

    private fun ViewDataBinding.animatedIf(shouldAnimate: Boolean) = also {
        if (shouldAnimate) ConnectAnimator.animateConnectCard(it)
    }
}
