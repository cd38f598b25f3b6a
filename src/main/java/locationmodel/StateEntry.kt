package locationmodel

import model.Entry

/**
 * A country of the location tree with its states, each with its districts: [value] is the
 * country's values as JSON text, [parentValues] its parent values (kept in the currency column),
 * [categories] its groups, if any.
 */
data class StateEntry(
    val value: String,
    val displayValue: String,
    val parentValues: List<String>,
    val categories: List<String>? = null,
    val groups: List<StateGroup> = emptyList(),
) {
    /** A state: its name ([value]), its values ([parentValues]) and its districts. */
    data class StateGroup(
        val value: String,
        val parentValues: List<String>,
        val entries: List<Entry> = emptyList(),
    )
}
