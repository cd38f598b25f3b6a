/*
 * Effect type for the success view model; it declares no members.
 */
package idverification

sealed class Effect
