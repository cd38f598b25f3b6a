/*
 * Declares two dialog callbacks, one for confirm and one for dismiss.
 */
package app.ui.dialog

interface DialogCallbacks {
    fun onConfirm()
    fun onDismiss()
}
