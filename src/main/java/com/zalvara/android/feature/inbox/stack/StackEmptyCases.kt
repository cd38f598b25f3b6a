/*
 * Shows an empty-state layout inside the given scene root and fills its texts from the navigation
 * status and the optional received-inbox tab. getEmptyRefinedStackTextPair supplies the wording.
 * The first value of the pair goes to the secondary line, except where that line is hidden, and
 * the second value labels the button. Tapping the button passes the same status back through
 * onRedirection, so the caller decides where to go.
 */
package com.zalvara.android.feature.inbox.stack

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs

fun configureEmptyStackViewForFilterCase(
    context: Context,
    sceneRoot: ViewGroup,
    navigateToStatus: InboxEmptyNavigationUseCase.Status,
    l2Tab: InboxReceivedL2Tabs? = null,
    onRedirection: (InboxEmptyNavigationUseCase.Status) -> Unit
) {
    // Entering the scene replaces the root's current children with the inflated layout, so the
    // lookups below must come after go.
    val inflatedLayout =
        Scene.getSceneForLayout(sceneRoot, R.layout.layout_stack_empty_filter_case, context)
    TransitionManager.go(inflatedLayout)
    // Each lookup is used through ?., so a view missing from the layout is skipped instead of
    // throwing.
    val txtAllHaveBeenViewed = inflatedLayout.sceneRoot.findViewById<TextView>(R.id.txtAllHaveBeenViewed)
    val txtCheckoutNext = inflatedLayout.sceneRoot.findViewById<TextView>(R.id.txtCheckoutNext)
    val btnGotoNext = inflatedLayout.sceneRoot.findViewById<TextView>(R.id.btnGotoNext)
    val txtFilteredOutContext = inflatedLayout.sceneRoot.findViewById<TextView>(R.id.txtFilteredOutContext)
    val refinedStackTextPair = navigateToStatus.getEmptyRefinedStackTextPair(context, l2Tab)
    if (l2Tab != null){
        // This is the only case that hides the secondary line and reveals the filtered-out
        // explanation instead; the first value of the pair goes unused here.
        if ((l2Tab == InboxReceivedL2Tabs.PRIMARY) &&
            navigateToStatus == InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_GENERAL){
            txtAllHaveBeenViewed?.text = context.getString(R.string.no_pending_primary_connects)
            txtFilteredOutContext?.visibility = View.VISIBLE
            txtCheckoutNext?.visibility = View.GONE
        }
        else if ((l2Tab == InboxReceivedL2Tabs.GENERAL) &&
            navigateToStatus == InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_PRIMARY){
            txtAllHaveBeenViewed?.text = context.getString(R.string.no_pending_general_connects)
            txtCheckoutNext?.visibility = View.VISIBLE
            txtCheckoutNext?.text = refinedStackTextPair.first
        }
        else if ((l2Tab == InboxReceivedL2Tabs.GENERAL) &&
             navigateToStatus == InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED){
            txtAllHaveBeenViewed?.text = context.getString(R.string.no_pending_connects)
            txtCheckoutNext?.visibility = View.VISIBLE
            txtCheckoutNext?.text = context.getString(R.string.you_have_responded_to_all_your_connects)
            txtCheckoutNext?.text = refinedStackTextPair.first
        }
        else{
            txtAllHaveBeenViewed?.text = context.getString(R.string.no_pending_connects)
            txtCheckoutNext?.visibility = View.VISIBLE
            txtCheckoutNext?.text = refinedStackTextPair.first
        }
    }
    else{
        // Without a tab, the headline uses request wording rather than connect wording.
        txtAllHaveBeenViewed?.text = context.getString(R.string.no_pending_requests)
        txtCheckoutNext?.visibility = View.VISIBLE
        txtCheckoutNext?.text = refinedStackTextPair.first
    }
    // The button label and click action are set the same way for every branch above.
    btnGotoNext?.text = refinedStackTextPair.second
    btnGotoNext?.setOnClickListener {
        onRedirection(navigateToStatus)
    }
}
