package com.zalvara.android.feature.profile.detail

import app.relationship.state.MemberState
import memberstatehandler.handleDetailMemberState
import kotlinx.coroutines.CoroutineScope as l0_2
import kotlinx.coroutines.channels.ReceiveChannel as y_2

internal class CollectItemsSuspendLambda(
    private val flow: y_2<MemberState>,
    private val fragment: BaseProfileDetailFragment2
) {
    /**
     * Every MemberState the iterator yields goes to handleDetailMemberState with this fragment,
     * one at a time, in order.
     */
    suspend fun run(scope: l0_2) {
        val iterator = flow.iterator()
        while (iterator.hasNext()) {
            handleDetailMemberState(fragment, iterator.next())
        }
    }
}
