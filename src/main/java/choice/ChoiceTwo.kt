/*
 * Declares a second stateless singleton kind of SealedChoice, compared by identity.
 */
package choice

object ChoiceTwo : SealedChoice()
