/*
 * A chat list date marker whose id is its timestamp as a decimal string.
 */
package app.chat.delegates

data class DateState(
    val time: Long
): IdentifiableItem {
    override val id: String
        get() = time.toString()
}
