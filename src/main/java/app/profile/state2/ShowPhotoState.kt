/*
 * Singleton photo state telling the UI to show the profile photo.
 */
package app.profile.state2

object ShowPhotoState : PhotoState()
