/*
 * Pairs the CalroNo message text with an action string for callbacks.
 */
package calrono

data class CalroNoMetaData(
    val message: String,
    val action: String
)
