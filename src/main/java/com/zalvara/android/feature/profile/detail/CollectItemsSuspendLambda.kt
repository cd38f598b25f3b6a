/*
 * Drains a channel of member states and passes each one to the detail fragment's handler in
 * arrival order, until the channel closes.
 */
package com.zalvara.android.feature.profile.detail

import app.relationship.state.MemberState
import memberstatehandler.handleDetailMemberState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

internal class CollectItemsSuspendLambda(
    private val flow: ReceiveChannel<MemberState>,
    private val fragment: BaseProfileDetailFragment2
) {
    suspend fun run(scope: CoroutineScope) {
        val iterator = flow.iterator()
        // hasNext suspends between elements, so run returns only once the channel is closed,
        // rethrowing its close cause if one was given.
        while (iterator.hasNext()) {
            handleDetailMemberState(fragment, iterator.next())
        }
    }
}
