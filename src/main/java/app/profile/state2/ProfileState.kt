/*
 * Sealed root for profile states; its subclasses must live in this package and module.
 */
package app.profile.state2

sealed class ProfileState
