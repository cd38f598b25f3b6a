package com.evvitix.helpers.view.connector

import androidx.lifecycle.LifecycleCoroutineScope
import app.state2.StateEventListener
import base.mvi.FlowContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewconnector.IStateEventListener

/**
 * Joins a screen to its flow view model: while the screen's lifecycle is at least [LaunchWhen],
 * every state the view model emits is rendered and every non-null event is handed over, then reset.
 */
class FlowVMConnector<S, E> private constructor(
    private val render: (S) -> Unit,
    private val deliver: (E) -> Unit,
    private val viewModel: FlowContract<S, E>,
) {
    constructor(view: StateEventListener<S, E>, viewModel: FlowContract<S, E>) :
        this({ view.setState(it) }, { view.onEvent(it) }, viewModel)

    constructor(view: IStateEventListener<S, E>, viewModel: FlowContract<S, E>) :
        this({ view.onFilterStateChanged(it) }, { view.onEvent(it) }, viewModel)

    enum class LaunchWhen { CREATED, STARTED, RESUMED }

    @Suppress("DEPRECATION")
    fun connect(scope: LifecycleCoroutineScope, launchWhen: LaunchWhen = LaunchWhen.STARTED) {
        val block: suspend CoroutineScope.() -> Unit = {
            launch { viewModel.getState().collect { render(it) } }
            launch {
                viewModel.getEvent().collect { event ->
                    if (event != null) {
                        deliver(event)
                        viewModel.resetEvent()
                    }
                }
            }
        }
        when (launchWhen) {
            LaunchWhen.CREATED -> scope.launchWhenCreated(block)
            LaunchWhen.STARTED -> scope.launchWhenStarted(block)
            LaunchWhen.RESUMED -> scope.launchWhenResumed(block)
        }
    }
}
