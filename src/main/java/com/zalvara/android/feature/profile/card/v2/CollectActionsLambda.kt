package com.zalvara.android.feature.profile.card.v2

import app.relationship.state.MemberState
import memberstatehandler.handleCardMemberState
import kotlinx.coroutines.CoroutineScope as l0_2
import kotlinx.coroutines.channels.ReceiveChannel as y_2

internal class CollectActionsLambda(
    private val flow: y_2<MemberState>,
    private val view: ProfileCardView2
) {
    /**
     * Every MemberState the iterator yields goes to handleCardMemberState with this card's view,
     * one at a time, in order.
     */
    suspend fun run(scope: l0_2) {
        val iterator = flow.iterator()
        while (iterator.hasNext()) {
            handleCardMemberState(view, iterator.next())
        }
    }
}
