/*
 * Holds one hobby tag's identifiers, display text and checked state.
 */
package app.hobbies.model

data class HobbyTagUiModel(val id: String, val tag: String, val display: String, val checked: Boolean)
