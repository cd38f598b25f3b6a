package app.di2

import presenter.Presenter
import kotlin.reflect.KClass

/** What the session history takes from the sub-app's graph. */
interface SessionHistoryComponent {
    fun presenterFactories(): Map<KClass<*>, Presenter.ViewModelFactory>

    /** The member's past sessions, which the history's list page shows. */
    fun sessionHistoryRepository(): conversation.history.SessionHistoryRepository
}
