package choice

/**
 * Sealed, so a when over its subclasses needs no else branch.
 */
sealed class SealedChoice
