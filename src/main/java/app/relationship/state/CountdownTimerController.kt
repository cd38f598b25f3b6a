/*
 * Runs one countdown at a time and calls a TimerCallback once the given milliseconds have passed.
 * Each schedule call replaces any countdown still pending, and cancel stops the current one.
 */
package app.relationship.state

import android.os.CountDownTimer

class CountdownTimerController : Scheduler {

    private var timer: CountDownTimer? = null

    override fun schedule(callback: TimerCallback, millis: Long) {
        // Cancels the pending countdown first, so an earlier callback cannot fire after a
        // reschedule.
        timer?.cancel()
        timer = CallbackCountDownTimer(millis, callback).start()
    }

    override fun cancel() {
        timer?.cancel()
    }

    /**
     * Ticks every 1 ms, but onTick does nothing, so only onFinish reaches the callback.
     */
    private class CallbackCountDownTimer(millis: Long, private val callback: TimerCallback): CountDownTimer(millis, 1L) {

        override fun onFinish() {
            callback.onTimeout()
        }

        override fun onTick(millisUntilFinished: Long) {

        }

    }

}
