/*
 * A UiCommand singleton with no payload, so all its uses compare equal.
 */
package app.matches.effects

object HideEffect : UiCommand()
