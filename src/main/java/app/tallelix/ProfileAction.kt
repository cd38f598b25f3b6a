/*
 * One action: start for the profile with the given id.
 */
package app.tallelix

sealed class ProfileAction {
    data class Start(val profileId: String) : ProfileAction()
}
