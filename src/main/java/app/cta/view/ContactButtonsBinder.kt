/*
 * Top-level builders for three contact panels: a single shortlist button, a four-button
 * direct-contact panel and a three-button call panel. Each public create function hands its
 * arguments straight to a private bind function. That function inflates the layout unattached,
 * wires each button to one state method, and starts an entry animation when the isFtu flag is
 * true. Generic bounds on the state type ensure at compile time that it offers every action its
 * panel calls. showTooltips fills both balloons with the reminder text and shows one above or
 * below the view depending on its position on screen.
 */
package app.cta.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding2.CallContactBinding
import app.binding2.ContactBinding
import app.binding2.DirectContactBinding
import app.cta.animation.AnimationHelper
import app.cta.state.Blockable
import app.cta.state.Callable2
import app.cta.state.Hideable
import app.cta.state.Remindable
import app.cta.state.Shortlistable
import com.nairshaadi.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon

/**
 * isFtu is passed on as shouldAnimate, so first-time use alone decides whether the card animates.
 */
fun createContactView(
    context: Context,
    view: ViewGroup,
    isMale: Boolean,
    isFtu: Boolean,
    viewState: Shortlistable
): ContactBinding {
    return bindContactView(context, view, isMale, isFtu, viewState)
}

fun <T> createDirectContactView(
    context: Context,
    view: ViewGroup,
    isMale: Boolean,
    isFtu: Boolean,
    viewState: T
): DirectContactBinding where T : Callable2, T : Remindable, T : Hideable, T : Blockable {
    return bindDirectContactView(context, view, isMale, isFtu, viewState)
}

/**
 * Takes no isMale parameter because the call layout sets no gendered caption.
 */
fun <T> createCallView(
    context: Context,
    view: ViewGroup,
    isFtu: Boolean,
    viewState: T
): CallContactBinding where T : Callable2, T : Remindable, T : Hideable {
    return bindCallView(context, view, isFtu, viewState)
}

private fun bindContactView(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: Shortlistable
) = ContactBinding
    .inflate(LayoutInflater.from(context), sceneRoot, false)
    .apply {
        // The only button shortlists the member, and the title names the other party:
        // to_contact_her when isMale is true.
        firstButton.setOnClickListener { onContactClick(viewState, it) }
        titleText.setText(if (isMale) R.string.to_contact_her else R.string.to_contact_him)
        if (shouldAnimate) {
            // Animation starts inside apply after the listener and title are set, so the binding
            // is wired before it animates.
            AnimationHelper.animateContactCard(this)
        }
    }

private fun onContactClick(viewState: Shortlistable, view: View) {
    viewState.shortlist()
}

private fun <T> bindDirectContactView(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T
) where T : Callable2, T : Remindable, T : Hideable, T : Blockable = DirectContactBinding
    .inflate(LayoutInflater.from(context), sceneRoot, false)
    .apply {
        // Buttons map to state calls: message blocks, request reminds, chat hides and call places
        // the call.
        btnDirectMessage.setOnClickListener { onDirectMessageClick(viewState, it) }
        btnDirectRequest.setOnClickListener { onDirectRequestClick(viewState, it) }
        btnDirectChat.setOnClickListener { onDirectChatClick(viewState, it) }
        btnDirectCall.setOnClickListener { onDirectCallClick(viewState, it) }
        tvDirectContact.setText(if (isMale) R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2)
        if (shouldAnimate) {
            AnimationHelper.animateContactButtons(this)
        }
    }

/**
 * Each handler bounds the state only by Callable2 and the one interface whose method it calls.
 */
private fun <T> onDirectMessageClick(viewState: T, view: View) where T : Callable2, T : Blockable {
    viewState.block()
}

private fun <T> onDirectRequestClick(viewState: T, view: View) where T : Callable2, T : Remindable {
    viewState.remind()
}

private fun <T> onDirectChatClick(viewState: T, view: View) where T : Callable2, T : Hideable {
    viewState.hide()
}

private fun onDirectCallClick(viewState: Callable2, view: View) {
    viewState.call()
}

private fun <T> bindCallView(
    context: Context,
    sceneRoot: ViewGroup,
    shouldAnimate: Boolean,
    viewState: T
): CallContactBinding where T : Callable2, T : Remindable, T : Hideable {
    return CallContactBinding
        .inflate(LayoutInflater.from(context), sceneRoot, false)
        .apply {
        // Request reminds, chat hides and phone calls: the same state methods as the direct panel,
        // without block.
        btnCallRequest.setOnClickListener { onCallRequestClick(viewState, it) }
        btnCallChat.setOnClickListener { onCallChatClick(viewState, it) }
        btnCallPhone.setOnClickListener { onCallPhoneClick(viewState, it) }
        if (shouldAnimate) {
            AnimationHelper.animateContactButtons(this)
        }
    }
}

private fun <T> onCallRequestClick(viewState: T, view: View) where T : Callable2, T : Remindable {
    viewState.remind()
}

private fun <T> onCallChatClick(viewState: T, view: View) where T : Callable2, T : Hideable {
    viewState.hide()
}

private fun onCallPhoneClick(viewState: Callable2, view: View) {
    viewState.call()
}

/**
 * Public entry that delegates directly to attachTooltips.
 */
fun showTooltips(
    context: Context,
    view: View,
    layoutTipToolDefaultTop: Balloon,
    layoutTipToolDefaultBottom: Balloon
) =
    attachTooltips(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)

//Attach tooltip top or down based on view coordinates.
private fun attachTooltips(
    context: Context,
    view: View,
    layoutTipToolDefaultTop: Balloon,
    layoutTipToolDefaultBottom: Balloon
) {
    //Set text for layout.
    setTooltipText(context, layoutTipToolDefaultTop, R.string.tooltip_reminder)
    // Both balloons get the same reminder text because which one appears is decided only after
    // this.
    setTooltipText(context, layoutTipToolDefaultBottom, R.string.tooltip_reminder)
    val coordinates = BalloonUtils.getViewLocationCoordinates(view)

    // context must be an Activity or the cast throws. A view whose second coordinate is at or
    // under the app bar size gets the bottom balloon and any other gets the top one. Only the
    // shown balloon is handed to handleToolTipDismiss.
    if (coordinates[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
        layoutTipToolDefaultBottom.showAlignBottom(view)
        BalloonUtils.handleToolTipDismiss(context, layoutTipToolDefaultBottom)
    } else {
        layoutTipToolDefaultTop.showAlignTop(view)
        BalloonUtils.handleToolTipDismiss(context, layoutTipToolDefaultTop)
    }
}

/**
 * The balloon's content view must hold a tooltip_txt TextView for the text to be set.
 */
private fun setTooltipText(context: Context, layoutTipToolDefault: Balloon, stringResId: Int) {
    val mContentView = layoutTipToolDefault.getContentView()
    (mContentView.findViewById<TextView>(R.id.tooltip_txt)).text = context.getString(stringResId)
}
