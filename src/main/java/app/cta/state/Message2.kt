/*
 * Holds message text, a default flag and an optional draftLayer flag; these default to an empty
 * string, false and null.
 */
package app.cta.state

data class Message2(
    val content: String = "",
    val isDefault: Boolean = false,
    val draftLayer: Boolean? = null,
) {

    override fun toString(): String {
        return "Message(content=$content, default=$isDefault, draftLayer=$draftLayer)"
    }
}
