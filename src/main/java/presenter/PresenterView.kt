package presenter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * A screen of the astro sub-app that shows a presenter: [render] gets each state of type [S],
 * [onEvent] each one-off event of type [E].
 */
interface PresenterView<E, S> {

    fun render(value: S) = handleViewState(value)

    fun onEvent(event: E) = handleEvent(event)

    /** [render] and [onEvent] under the names some screens give them. */
    fun handleViewState(value: S) {}

    fun handleEvent(event: E) {}

    /** Shows [presenter]'s states and events while [owner] is at least [minState]. */
    fun bind(owner: LifecycleOwner, presenter: BasePresenter<E, S>, minState: Lifecycle.State = Lifecycle.State.STARTED) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(minState) {
                launch { presenter.state.collect { render(it) } }
                presenter.initialEvents().collect { onEvent(it) }
            }
        }
    }

    /** [bind] on the screen itself: a fragment's view, else the activity. */
    fun bindPresenter(presenter: BasePresenter<E, S>) =
        bind((this as? Fragment)?.viewLifecycleOwner ?: this as LifecycleOwner, presenter)

    /** Shows a [ViewModelBase]'s states and events while [owner] is at least [minState]. */
    fun bindPresenter(owner: LifecycleOwner, presenter: ViewModelBase<E, S>, minState: Lifecycle.State) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(minState) {
                launch { presenter.getUiState().collect { render(it) } }
                presenter.getEvents().collect { onEvent(it) }
            }
        }
    }
}
