package recommendation.base

/**
 * Part of the daily-recommendation graph with no members of its own yet.
 */
interface DailyRecommendationBase
