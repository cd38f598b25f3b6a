/*
 * Feeds member states from a channel to the profile card view, one at a time in the order
 * received, until the channel is closed.
 */
package com.zalvara.android.feature.profile.card.v2

import app.relationship.state.MemberState
import memberstatehandler.handleCardMemberState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

internal class CollectActionsLambda(
    private val flow: ReceiveChannel<MemberState>,
    private val view: ProfileCardView2
) {
    suspend fun run(scope: CoroutineScope) {
        val iterator = flow.iterator()
        // hasNext suspends until an element arrives or the channel closes, so run returns only
        // after close and rethrows the close cause if there is one.
        while (iterator.hasNext()) {
            handleCardMemberState(view, iterator.next())
        }
    }
}
