/*
 * Creates ViewModels by looking up the requested class in an injected map of providers; any
 * exception during lookup or creation is recorded to Crashlytics and rethrown wrapped in a
 * RuntimeException.
 */
package app.di6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Provider

class DaggerViewModelFactory(
    private val creators: @JvmSuppressWildcards MutableMap<Class<out ViewModel>,
            Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return try {
            creators[modelClass]?.get() as T
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            throw RuntimeException(e)
        }
    }
}
