/*
 * A UiEvent singleton with no payload; its empty body adds no members.
 */
package app.matches.effects

object ShowEmptyEffect : UiEvent() {
}
