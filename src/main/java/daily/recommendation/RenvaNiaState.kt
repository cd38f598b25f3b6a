package daily.recommendation

/** What the daily recommendations screen shows. */
sealed class RenvaNiaState
