package daily.recommendation

/**
 * Loads today's recommendations for the stack again from the server.
 */
object Refresh : RecommendationAction()
