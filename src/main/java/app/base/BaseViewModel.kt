package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * ViewModel with the app's dispatchers; `scope` is cancelled when the ViewModel is cleared.
 */
abstract class BaseViewModel(protected val dispatchers: CoroutineDispatchers) : ViewModel() {
    protected val scope: CoroutineScope
        get() = (this as ViewModel).viewModelScope

    // The names the view models use for the same things.
    protected val viewModelScope: CoroutineScope
        get() = scope
    protected val coroutineDispatchers: CoroutineDispatchers
        get() = dispatchers
    open val tag: String
        get() = javaClass.simpleName
}
