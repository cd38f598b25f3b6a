package results

import kotlinx.coroutines.flow.Flow

/** The results of a live event's actions, as they come. */
interface ResultStream<out T> : Flow<T>
