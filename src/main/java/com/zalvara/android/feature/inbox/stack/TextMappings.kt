/*
 * Maps empty-inbox navigation statuses and refine types to the text shown on an empty stack. The
 * plain variant uses fixed English strings. The refined variant reads string resources from a
 * Context, and for the requests and matches targets it changes the wording depending on whether an
 * l2Tabs value was passed. Any status or refine type without a branch yields empty strings.
 */
package com.zalvara.android.feature.inbox.stack

import android.content.Context
import androidx.core.util.Pair
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase.Status.*

fun InboxEmptyNavigationUseCase.Status.getEmptyStackTextPair(): Pair<String, String> = when (this) {
    // The first element is the longer prompt and the second the short action text, e.g.
    // NAVIGATE_TO_ACCEPTED gives a prompt plus "Go to Accepted".
    NAVIGATE_TO_ACCEPTED -> Pair("Check out your Accepted Matches", "Go to Accepted")
    NAVIGATE_TO_REQUESTED -> Pair("Check out your Requests", "Go to Requests")
    NAVIGATE_TO_FILTERED_OUT -> Pair("Check out Filtered Out Matches", "Go to Filtered Out")
    NAVIGATE_TO_MATCHES -> Pair("Check out your Matches", "Go to Matches")
    else -> Pair("", "")
}

/**
 * Unlike the plain variant, this also covers NAVIGATE_TO_PRIMARY and NAVIGATE_TO_GENERAL. l2Tabs
 * defaults to null and only affects the requests and matches branches.
 */
fun InboxEmptyNavigationUseCase.Status.getEmptyRefinedStackTextPair(
    context: Context,
    l2Tabs: InboxReceivedL2Tabs? = null
): Pair<String, String> = when (this) {
    NAVIGATE_TO_ACCEPTED ->
        Pair(
            context.getString(R.string.take_next_step_check_accepted_matches),
            context.getString(R.string.view_accepted_requests)
        )
    NAVIGATE_TO_REQUESTED -> getTextsForNavigationToRequestsTab(context, l2Tabs)
    NAVIGATE_TO_FILTERED_OUT ->
        Pair(
            context.getString(R.string.take_next_step_check_filtered_out),
            context.getString(R.string.view_filtered_out_matches)
        )
    NAVIGATE_TO_MATCHES -> getTextsForNavigationToMyMatchesTab(context, l2Tabs)
    NAVIGATE_TO_PRIMARY ->
        Pair(
            context.getString(R.string.take_next_step_check_primary),
            context.getString(R.string.view_primary)
        )
    NAVIGATE_TO_GENERAL ->
        Pair(
            context.getString(R.string.take_next_step_check_general),
            context.getString(R.string.view_general)
        )
    else -> Pair("", "")
}

/**
 * Only whether l2Tabs is null matters here. Non-null selects the other-requests wording, and null
 * selects the take-next-step requests wording.
 */
fun getTextsForNavigationToRequestsTab(
    context: Context,
    l2Tabs: InboxReceivedL2Tabs?
): Pair<String, String> = if (l2Tabs != null) {
    Pair(
        context.getString(R.string.check_out_your_other_requests),
        context.getString(R.string.view_other_requests)
    )
} else {
    Pair(
        context.getString(R.string.take_next_step_check_requests),
        context.getString(R.string.view_requests)
    )
}

/**
 * Only the first text depends on l2Tabs: null gives check_more_profiles, and non-null gives the
 * send-some-connects text. The second text is always view_my_matches.
 */
fun getTextsForNavigationToMyMatchesTab(
    context: Context,
    l2Tabs: InboxReceivedL2Tabs?
): Pair<String, String> {
    return Pair(
        if (l2Tabs == null) {
            context.getString(R.string.check_more_profiles)
        } else {
            context.getString(R.string.take_the_next_step_and_send_some_connects)
        },
        context.getString(R.string.view_my_matches)
    )
}

/**
 * Returns the hero line for an empty refined stack, where the embedded newline splits the sentence
 * over two lines. Any type without a branch gives an empty string.
 */
fun StackInboxViewModel.RefineType.toEmptyRefineStackHeroText() = when (this) {
    StackInboxViewModel.RefineType.premium -> {
        "You do not have any Requests\nfrom Premium Members."
    }
    StackInboxViewModel.RefineType.filtered -> {
        "You do not have any Requests\nfrom Filtered Out Members."
    }
    StackInboxViewModel.RefineType.preferred -> {
        "You do not have any Requests\nMatching your Preferences."
    }
    StackInboxViewModel.RefineType.phone_verfied -> {
        "You do not have any Requests\nfrom Phone verified Members."
    }
    StackInboxViewModel.RefineType.online -> {
        "You do not have any Requests\nfrom Members online now."
    }
    StackInboxViewModel.RefineType.with_photo -> {
        "You do not have any Requests\nfrom Members with Photos."
    }
    StackInboxViewModel.RefineType.blue_tick -> {
        "You do not have any Requests from\n Blue Tick Members"
    }
    StackInboxViewModel.RefineType.super_connect -> {
        "You do not have any Super Connect requests.\nCheck back soon!"
    }
    else -> ""
}
