/*
 * Caches one presenter per class for the lifetime of a ViewModel, building each on first request
 * from its registered factory with viewModelScope. When the ViewModel is cleared, it closes all of
 * them.
 */
package presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.reflect.KClass

class PresenterHolderViewModel(
    private val presenterFactories: Map<KClass<*>, Presenter.ViewModelFactory>,
) : ViewModel() {

    private val presenters = HashMap<KClass<*>, Presenter<*, *>>()

    override fun onCleared() {
        presenters.values.forEach { it.close() }
        presenters.clear()
    }

    fun <P : Presenter<*, *>> createOrGet(clazz: KClass<P>): P {
        var presenter = presenters[clazz]
        if (presenter == null) {
            // A class with no registered factory throws IllegalArgumentException.
            val factory = requireNotNull(presenterFactories[clazz])

            @Suppress("UNCHECKED_CAST")
            presenter = factory.create(viewModelScope) as P

            presenters[clazz] = presenter
        }

        @Suppress("UNCHECKED_CAST")
        return presenter as P
    }
}
