/*
 * Singleton profile state posted when the current profile is not blocked.
 */
package app.profile.state2

object NotBlockedState : ProfileState()
