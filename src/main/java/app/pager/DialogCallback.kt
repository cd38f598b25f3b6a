/*
 * Receives a dialog's outcomes: a primary or secondary choice with its option string, dismissal,
 * and a request to show a message after a delay.
 */
package app.pager

interface DialogCallback {
    fun onPrimaryOption(option: String)
    fun onSecondaryOption(option: String)
    fun onDismiss()
    fun showMessage(title: String?, msg: String, delay: Long)
}
