package app.refine.selection

import app.refine.filter.RefineSelectionsFilterManager
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.StateFlow

// SKELETON (coordinator): part 2 writes the bodies; the signatures below are what the screens call.
class RefineFilterUseCase(
    private val dispatchers: CoroutineDispatchers,
    private val refineSelectionsFilterManager: RefineSelectionsFilterManager,
) {
    /** The options being refined (kept by the shared manager), as they change. */
    val options: StateFlow<List<RensaToOptionUI>> get() = TODO()

    /** Starts a refine on these options. */
    fun setOptions(options: List<RensaToOptionUI>): Unit = TODO()

    /** The choices of the option [key] that show, given the option it depends on (PoolOptionRelation). */
    fun visibleChoices(key: String): List<ContactFilterSubValueModel> = TODO()

    /** Chooses (or drops) [value] of option [key]: the only choice of a one-choice option; dependent choices no longer shown are dropped. */
    fun select(key: String, value: String, selected: Boolean): Unit = TODO()

    /** Drops every choice of option [key]. */
    fun clear(key: String): Unit = TODO()
}
