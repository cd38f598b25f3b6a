/*
 * A single UiEvent instance with no payload, so any two references are the same object.
 */
package app.matches.effects

object BackEffect : UiEvent()
