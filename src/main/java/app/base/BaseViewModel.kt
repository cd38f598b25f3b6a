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
        get() = viewModelScope
}
