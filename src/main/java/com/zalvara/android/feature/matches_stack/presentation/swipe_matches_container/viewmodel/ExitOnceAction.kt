/*
 * Declines the member at most once across repeated state updates, using a flag the caller shares
 * between calls.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import app.relationship.state.MemberState
import app.relationship.state.RelationshipViewModel
import kotlin.jvm.internal.Ref

internal suspend fun SwipeMatchesContainerViewModel.exitOnceAction(
    it: MemberState,
    isExitOnceCalled: Ref.BooleanRef,
    relationshipViewModel: RelationshipViewModel,
    viewModel: SwipeMatchesContainerViewModel
) {
    // Only the first state update declines and exits
    if (!isExitOnceCalled.element) {
        // Set before the calls so a later update never repeats the decline.
        isExitOnceCalled.element = true
        relationshipViewModel.decline()
        viewModel.onDecline()
    }
}
