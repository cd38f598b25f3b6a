/*
 * A single-method callback interface whose onComplete takes no arguments and returns nothing.
 */
package app.callbacks

interface ActionCallback {
    fun onComplete()
}
