package model

import kotlinx.serialization.Serializable

/**
 * A stored lookup record: an id (the option's key or display value) with a list of strings (its
 * tags or values), kept by the record store as the id plus the list as JSON text. Mappers name the
 * two parts in their own words; the aliases below read them back.
 */
@Serializable
data class Entry(
    val id: String = "",
    val tags: List<String> = emptyList(),
) {
    val name: String get() = id
    val value: String get() = id
    val displayValue: String get() = id
    val items: List<String> get() = tags
    val values: List<String> get() = tags
    /** The option's stored value, as [app.profile.options.decodeValue] reads it. */
    val rawValue: String get() = id
    /** The text an option shows: its first display value, else its value. */
    val label: String get() = tags.firstOrNull() ?: id
}
