package model

/**
 * A stored lookup record with alternative names: the option's id, its tags, the aliases (or
 * categories) it is also known by, and for a country its currency. Mappers name the parts in
 * their own words; the aliases below read them back.
 */
data class AliasEntry(
    val id: String = "",
    val tags: List<String> = emptyList(),
    val aliases: List<String>? = null,
    val currency: String? = null,
) {
    val displayValue: String get() = id
    val values: List<String> get() = tags
    val categories: List<String>? get() = aliases
}
