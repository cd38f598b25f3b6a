/*
 * Callback contract with a single hook, onDismiss.
 */
package nearme

interface NearMeActionListener {
    fun onDismiss()
}
