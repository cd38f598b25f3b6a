package app.matches.effects

/**
 * A one-off event for a matches screen. Abstract, so the screens' own packages can add events.
 */
abstract class UiEvent
