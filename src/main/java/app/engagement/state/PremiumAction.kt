/*
 * Sealed root of the premium action states, so when-expressions over its cases can be exhaustive.
 */
package app.engagement.state

sealed class PremiumAction
