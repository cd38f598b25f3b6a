/*
 * A UiEvent singleton with no payload; one shared instance is used everywhere.
 */
package app.matches.effects

object ResetEffect : UiEvent()
