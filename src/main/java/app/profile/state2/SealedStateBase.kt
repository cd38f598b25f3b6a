/*
 * Declares an empty sealed root type with no members of its own.
 */
package app.profile.state2

sealed class SealedStateBase
