package com.zalvara.kmm.core.helpers.view.v2

import app.flow.collector.EventCollector
import app.flow.collector.StateCollector
import app.flow.connector.StateEventReceiver
import app.state.StateStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import mvi.MviView

/**
 * Joins a screen to its state store: once [connect]ed, every state the store holds is rendered
 * and every pending event is handed to the screen, then cleared in the store.
 *
 * @param S the screen state, [E] its one-off events, [A] the actions the screen sends the store.
 */
class FlowVMConnector2<S, E, A> private constructor(
    val view: View<S, E>,
    val viewModel: Model<S, E>,
) {

    constructor(view: StateEventReceiver<S, E & Any>, store: StateStore<S, E, A>) : this(
        object : View<S, E> {
            override fun render(state: S) = view.renderState(state)
            override fun onEvent(event: E & Any) = view.onEvent(event)
        },
        modelOf(store),
    )

    /** For a screen that is a [View] itself. */
    constructor(view: View<S, E>, store: StateStore<S, E, A>) : this(view, modelOf(store))

    private companion object {
        fun <S, E, A> modelOf(store: StateStore<S, E, A>) = object : Model<S, E> {
            override val state: Flow<S> = store.state
            @Suppress("UNCHECKED_CAST")
            override val events: Flow<E> = store.events.filterNotNull() as Flow<E>
            override fun onEventConsumed() = store.clearEvent()
        }
    }

    constructor(view: MviView<S, E & Any>, store: StateStore<S, E, A>) : this(
        object : StateEventReceiver<S, E & Any> {
            override fun renderState(state: S) = view.render(state)
            override fun onEvent(event: E & Any) = view.onEvent(event)
        },
        store,
    )

    /** The screen side: it renders states and takes events. */
    interface View<S, E> {
        fun render(state: S)
        fun onEvent(event: E & Any)
    }

    /** The store side: its states, its pending events, and how an event is marked handled. */
    interface Model<S, E> {
        val state: Flow<S>
        val events: Flow<E>
        fun onEventConsumed()
    }

    /** The name some screens use for [connect]. */
    fun init(scope: CoroutineScope) = connect(scope)

    /**
     * Collects until [scope] is cancelled; states from the main thread's next turn, so a screen that
     * connects in onCreate has its view before the first state is rendered.
     */
    fun connect(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) { StateCollector(this@FlowVMConnector2).collect() }
        scope.launch { EventCollector(this@FlowVMConnector2).collect() }
    }
}
