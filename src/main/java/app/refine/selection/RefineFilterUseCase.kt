package app.refine.selection

import app.refine.filter.RefineSelectionsFilterManager
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.StateFlow
import rensato.preference.PoolOptionRelation

/** The choices of a refine under way, over the options the shared [RefineSelectionsFilterManager] holds. */
class RefineFilterUseCase(
    private val dispatchers: CoroutineDispatchers,
    private val refineSelectionsFilterManager: RefineSelectionsFilterManager,
) {
    /** The options being refined (kept by the shared manager), as they change. */
    val options: StateFlow<List<RensaToOptionUI>> get() = refineSelectionsFilterManager.options

    /** Starts a refine on these options. */
    fun setOptions(options: List<RensaToOptionUI>) = refineSelectionsFilterManager.setOptions(options)

    /** The choices of the option [key] that show, given the option it depends on (PoolOptionRelation). */
    fun visibleChoices(key: String): List<ContactFilterSubValueModel> = visibleChoices(options.value, key)

    /** Chooses (or drops) [value] of option [key]: the only choice of a one-choice option; dependent choices no longer shown are dropped. */
    fun select(key: String, value: String, selected: Boolean) = update(key) { option ->
        option.values.map {
            when {
                it.value == value -> it.copy(selected = selected)
                selected && !option.flags.multiSelect -> it.copy(selected = false)
                else -> it
            }
        }
    }

    /** Drops every choice of option [key]. */
    fun clear(key: String) = update(key) { option -> option.values.map { it.copy(selected = false) } }

    private fun visibleChoices(options: List<RensaToOptionUI>, key: String): List<ContactFilterSubValueModel> {
        val option = options.firstOrNull { it.key == key } ?: return emptyList()
        val parent = options.firstOrNull { it.key == option.parentKey } ?: return option.values
        val relation = PoolOptionRelation.resolveOption(option)
        return option.values.filter { relation.matches(parent, option.copy(values = listOf(it))) }
    }

    /** Changes the choices of [key], then drops the chosen choices of the options that no longer show, down the chain of parents. */
    private fun update(key: String, values: (RensaToOptionUI) -> List<ContactFilterSubValueModel>) {
        var options = refineSelectionsFilterManager.options.value.map { if (it.key == key) it.copy(values = values(it)) else it }
        do {
            val before = options
            options = options.map { option ->
                val shown = visibleChoices(options, option.key)
                option.copy(values = option.values.map { if (it.selected && it !in shown) it.copy(selected = false) else it })
            }
        } while (options != before)
        refineSelectionsFilterManager.setOptions(options)
    }
}
