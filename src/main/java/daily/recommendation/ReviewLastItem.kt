package daily.recommendation

/**
 * A recommendation at position of total was reviewed; the last one marks the day as reviewed.
 */
data class ReviewLastItem(val position: Int, val total: Int) : RecommendationAction()
