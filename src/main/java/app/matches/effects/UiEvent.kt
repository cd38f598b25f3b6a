package app.matches.effects

/**
 * Sealed, so a when over UiEvent can be exhaustive without an else branch.
 */
sealed class UiEvent
