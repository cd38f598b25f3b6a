/*
 * A UiEvent singleton with no payload; it is equal only to itself.
 */
package app.matches.effects

object ShowNoOpEffect : UiEvent()
