package timedaction

import kotlinx.coroutines.delay

/** An action run once its delay has passed; execute() suspends for the delay, then performs it. */
abstract class TimedAction(private val delayMillis: Long) {
    abstract suspend fun perform()

    suspend fun execute() {
        delay(delayMillis)
        perform()
    }
}
