/*
 * Turns each Resource emitted by an accept-profile flow into a stack inbox view state, sent
 * through the view model on its _state. Success becomes ActionAcceptState, loading becomes
 * LoadingState, and unsuccessful or error results become ErrorState carrying the resource message.
 */
package com.zalvara.android.feature.inbox.stack

import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.flow.FlowCollector

class AcceptProfileCollector(private val model: StackInboxViewModel): FlowCollector<Resource<IStackInbox.ProfileActionEntity>>{
    override suspend fun emit(value: Resource<IStackInbox.ProfileActionEntity>) {
        // Any other status falls into the empty else branch, so no state is sent for it.
        when (value.status) {
            Status.SUCCESS -> {
                model.send(model._state, StackInboxViewState.ActionAcceptState)
            }
            Status.LOADING -> {
                model.send(model._state, StackInboxViewState.LoadingState)
            }
            Status.UNSUCCESSFUL, Status.ERROR -> {
                model.send(model._state, StackInboxViewState.ErrorState(value.message))
            }
            else -> {
            }
        }
    }

}
