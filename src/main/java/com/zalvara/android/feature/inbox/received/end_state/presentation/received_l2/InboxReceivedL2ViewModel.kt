/*
 * Turns each InboxReceivedL2Action into effects, using local storage and the stack repository's
 * received count to decide whether to emit. Most actions forward their payload as the matching
 * effect. Resume, CheckCount and Start emit only when a condition holds, and DismissTip clears
 * storage without emitting. handleAction never moves the state away from the Initial value given
 * to the base class.
 */
package com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2

import app.state.StateViewModel
import com.zalvara.android.feature.inbox.stack.IStackInbox
import core.dispatchers.CoroutineDispatchers
import count.Count
import app.inbox.storage.LocalStorage

class InboxReceivedL2ViewModel(
    appCoroutineDispatchers: CoroutineDispatchers,
    private val localStorage: LocalStorage,
    private val stackRepo: IStackInbox.Repo
) : StateViewModel<InboxReceivedL2State, InboxReceivedL2Effect, InboxReceivedL2Action>(
    InboxReceivedL2State.Initial, appCoroutineDispatchers
) {
    override fun handleAction(action: InboxReceivedL2Action) {
        when (action) {
            is InboxReceivedL2Action.ActionFilterClicked -> {
                // A null tab is dropped here because FilterClicked requires a non-null tab.
                action.tab?.let { emitEvent(InboxReceivedL2Effect.FilterClicked(it)) }
            }
            InboxReceivedL2Action.Resume -> {
                if (!localStorage.isEnabled()) {
                    emitEvent(InboxReceivedL2Effect.ShowNoConnection)
                }
            }

            InboxReceivedL2Action.DismissTip -> localStorage.clear()

            is InboxReceivedL2Action.ActionUpdateHeaderStateChange -> {
                emitEvent(InboxReceivedL2Effect.HeaderStateChanged(action.changedState))
            }

            InboxReceivedL2Action.CheckCount -> {
                // The count is read on each action through value(), which returns total, so a
                // total of 0 emits nothing and a total of 3 emits ShowCount.
                if (stackRepo.getReceivedCount().value() > 0) {
                    emitEvent(InboxReceivedL2Effect.ShowCount)
                }
            }

            is InboxReceivedL2Action.ActionReloadTab -> emitEvent(InboxReceivedL2Effect.ReloadTab(action.tab))

            InboxReceivedL2Action.Close -> emitEvent(InboxReceivedL2Effect.Close)
            InboxReceivedL2Action.Retry -> emitEvent(InboxReceivedL2Effect.Retry)
            InboxReceivedL2Action.Start -> {
                // Start uses the same count check as CheckCount, but it emits Retry, the effect
                // the Retry action emits unconditionally.
                if (stackRepo.getReceivedCount().value() > 0) emitEvent(InboxReceivedL2Effect.Retry)
            }
        }
    }
}

private fun Count.value(): Int = total
