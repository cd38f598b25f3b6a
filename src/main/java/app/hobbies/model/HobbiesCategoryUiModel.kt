/*
 * Holds one hobby category's display text, tags and expanded state.
 */
package app.hobbies.model

data class HobbiesCategoryUiModel(
    val id: String,
    val category: String,
    val display: String,
    val hobbies: List<HobbyTagUiModel>,
    val expanded: Boolean)
