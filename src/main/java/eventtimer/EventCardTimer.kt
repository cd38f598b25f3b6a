package eventtimer

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The live event cards' clock: the time once a second, and a span of time as the card's countdown. */
class EventCardTimer(private val clock: () -> Long = System::currentTimeMillis) {

    fun timerFlow(): Flow<Long> = flow {
        while (true) {
            emit(clock())
            delay(1_000)
        }
    }

    /** 90_000 ms show 00:01:30; a span already past shows zero. */
    fun timerDataAt(millis: Long): EventTimerData {
        val seconds = millis.coerceAtLeast(0) / 1_000
        return EventTimerData("%02d".format(seconds / 3_600), "%02d".format(seconds / 60 % 60), "%02d".format(seconds % 60))
    }
}

/** The countdown's texts. */
data class EventTimerData(val hours: String, val minutes: String, val seconds: String)
