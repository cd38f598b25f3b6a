/*
 * Implements Lazy by resolving a PresenterHolderViewModel from the supplied ViewModelStore and
 * asking it for the presenter of one class, then caching that result locally after the first read.
 */
package presenter

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlin.reflect.KClass

class PresenterLazy<P : Presenter<*, *>>(
    private val producer: () -> ViewModelStore,
    private val presenterFactories: () -> Map<KClass<*>, Presenter.ViewModelFactory>,
    private val factoryClazz: KClass<P>,
) : Lazy<P> {

    private var presenter: P? = null

    override val value: P
        get() {
            var cached = presenter
            if (cached == null) {
                val store = producer()
                val factory = viewModelFactory {
                    addInitializer(PresenterHolderViewModel::class) {
                        PresenterHolderViewModel(presenterFactories()).apply { createOrGet(factoryClazz) }
                    }
                }
                val provider = ViewModelProvider(store, factory)
                // If the store already holds a holder, it comes back with its presenters intact;
                // otherwise the initializer creates one and builds the presenter eagerly, so the
                // next line only reads its cache.
                val holder = provider[PresenterHolderViewModel::class.java]

                @Suppress("UNCHECKED_CAST")
                cached = holder.createOrGet(factoryClazz) as P

                presenter = cached
            }
            return cached
        }

    override fun isInitialized(): Boolean = presenter != null
}
