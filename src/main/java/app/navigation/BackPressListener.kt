/*
 * Callback contract for a screen or component that reacts to a back press.
 */
package app.navigation

interface BackPressListener {
    fun onBackPressed()
}
