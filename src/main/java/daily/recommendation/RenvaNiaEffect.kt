package daily.recommendation

/** The one-off effects of the daily recommendations screen; it sends none. */
sealed class RenvaNiaEffect
