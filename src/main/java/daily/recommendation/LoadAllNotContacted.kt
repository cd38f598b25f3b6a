/*
 * Action whose handler replaces the cached list with the repository's not-contacted profiles and
 * shows them from position 0.
 */
package daily.recommendation

object LoadAllNotContacted : RecommendationAction()
