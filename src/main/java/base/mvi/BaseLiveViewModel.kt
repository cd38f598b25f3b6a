package base.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

abstract class BaseLiveViewModel<State, Event>: ViewModel(), LiveFlowContract<State, Event> {
    private val stateLiveData = MediatorLiveData<State>()
    private val eventLiveData = MutableLiveData<Event?>()

    // The names subclasses post through.
    protected val state: MediatorLiveData<State> @JvmName("stateData") get() = stateLiveData
    protected val event: MutableLiveData<Event?> @JvmName("eventData") get() = eventLiveData

    /**
     * Posts go through getState and getEvent, so a subclass overriding those getters also
     * redirects postState and postEvent.
     */
    protected fun postState(newState: State) {
        getState().postValue(newState)
    }

    protected fun postEvent(newEvent: Event?) {
        getEvent().postValue(newEvent)
    }

    override fun getState(): MediatorLiveData<State> {
        return stateLiveData
    }

    override fun getEvent(): MutableLiveData<Event?> {
        return eventLiveData
    }

    /**
     * The reset arrives as a null event, which observers must treat as "nothing to handle".
     */
    override fun resetEvent() {
        postEvent(null)
    }

    // What a list screen asks of its view model: load again, load the next page, publish the listings it shows.
    open fun refresh() {}

    open fun loadMore() {}

    open fun publishProfileTypes() {}
}
