/*
 * A single UiEvent instance with no payload; there is only ever one.
 */
package app.matches.effects

object SettingsEffect : UiEvent()
