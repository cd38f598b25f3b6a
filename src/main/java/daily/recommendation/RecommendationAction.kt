/*
 * Sealed root of the actions that RenvaNiaViewModel2.onAction dispatches on.
 */
package daily.recommendation

sealed class RecommendationAction
