/*
 * Sealed base, so every subclass must share this package and module.
 */
package app.profile.state

sealed class ScreenState
