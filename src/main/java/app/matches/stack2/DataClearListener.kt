/*
 * Callback with no arguments, fired once the data has been cleared.
 */
package app.matches.stack2

interface DataClearListener {
    fun onDataCleared()
}
