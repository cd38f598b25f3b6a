/*
 * Sealed root of the screen states, so when expressions over them can be exhaustive.
 */
package app.profile.listing

sealed class ScreenState
