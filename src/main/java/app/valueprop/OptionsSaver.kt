/*
 * Declares one suspending operation that persists options passed as a string.
 */
package app.valueprop

interface OptionsSaver {
    suspend fun saveOptions(optionsData: String)
}
