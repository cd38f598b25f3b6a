package app.matches.effects

/**
 * A stateless singleton, so emitting it twice yields equal values.
 */
object RefreshEffect: UiEvent()
