package presenter

import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

/**
 * A screen's presenter in the astro sub-app: it takes events of type [E] and holds the screen's
 * state of type [S]. One presenter per class lives in a screen's [PresenterHolderViewModel],
 * made by that class's [ViewModelFactory] on the holder's scope, and is closed with it.
 */
interface Presenter<E, S> {

    /** Ends the presenter's work when its holder is cleared. */
    fun close()

    /** Makes a presenter that runs on [coroutineScope]. */
    interface ViewModelFactory {
        fun create(coroutineScope: CoroutineScope): Presenter<*, *>

        /** The dispatchers and logger its presenters run on, where the factory names them. */
        fun getAppCoroutineDispatchers(): AppCoroutineDispatchers? = null

        fun getLogger(): AppLogger? = null
    }
}
