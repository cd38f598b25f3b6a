/*
 * Callbacks for a profile's primary and secondary actions and for dismissal.
 */
package profile.callbacks

interface ProfileActionListener {
    fun onPrimaryAction()
    fun onSecondaryAction()
    fun onDismiss()
}
