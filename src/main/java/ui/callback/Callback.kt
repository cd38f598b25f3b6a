/*
 * Two-outcome callback: one method for confirming and one for cancelling.
 */
package ui.callback

interface Callback {

    fun onConfirm()

    fun onCancel()
}
