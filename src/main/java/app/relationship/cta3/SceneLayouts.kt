package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import app.binding2.FreeAccessBinding
import app.binding2.LayoutContactedBinding
import app.binding2.LayoutOnboardingBinding
import app.connect.ConnectAnimator
import app.relationship.state.MemberState
import com.skydoves.balloon.Balloon

/**
 * The contacted and accepted call-to-action layouts that the access scene finders share: the one
 * for a member whose phone verification (male PA) allows contact, the free-access one and the
 * restricted one. With shouldAnimate the layout comes in animated.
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
    ): ViewDataBinding = FreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        setViewModel(viewState)
        setIsFreeAccess(true)
    }.animatedIf(shouldAnimate)

    fun inflateRestrictedAccessScene(
        context: Context,
        sceneRoot: ViewGroup,
        isMale: Boolean = false,
        shouldAnimate: Boolean,
        viewState: MemberState
    ): ViewDataBinding = LayoutContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        setViewState(viewState)
    }.animatedIf(shouldAnimate)

    /** The check box stays checked while its tooltip shows, and is unchecked when it is dismissed. */
    fun handleTooltipDismiss(context: Context, balloon: Balloon, checkBox: CheckBox) {
        balloon.setOnBalloonDismissListener { checkBox.isChecked = false }
    }

    private fun ViewDataBinding.animatedIf(shouldAnimate: Boolean) = also {
        if (shouldAnimate) ConnectAnimator.animateConnectCard(it)
    }
}
