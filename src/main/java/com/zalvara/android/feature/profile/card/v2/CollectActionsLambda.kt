package com.zalvara.android.feature.profile.card.v2

import app.relationship.state.MemberState
import memberstatehandler.handleCardMemberState
import wn1.l0_2
import yn1.y_2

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
        while (iterator.a()) {
            handleCardMemberState(view, iterator.next())
        }
    }
}
