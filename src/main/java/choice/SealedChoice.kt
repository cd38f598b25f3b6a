package choice

/**
 * A resolved deep link's view interaction. Its kinds live in several packages (choice, interactions,
 * the kmm sub-tab selections), so it is abstract rather than sealed.
 */
abstract class SealedChoice
