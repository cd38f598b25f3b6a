/*
 * Sealed root for photo states, separate from ProfileState; subclasses must share this package and
 * module.
 */
package app.profile.state2

sealed class PhotoState
