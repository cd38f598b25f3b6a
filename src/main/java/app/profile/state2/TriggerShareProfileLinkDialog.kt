/*
 * Profile state asking to open the share-profile dialog with the given link.
 */
package app.profile.state2

data class TriggerShareProfileLinkDialog(val profileLink: String) : ProfileState()
