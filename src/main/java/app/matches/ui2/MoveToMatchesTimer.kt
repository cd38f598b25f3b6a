/*
 * Wraps a CountDownTimer and keeps its own running flag, which CountDownTimer does not expose;
 * subclasses receive the ticks and the finish.
 */
package app.matches.ui2

import android.os.CountDownTimer

/** The move-to-matches card's countdown: a [CountDownTimer] that knows whether it is running. */
abstract class MoveToMatchesTimer(millisInFuture: Long, countDownInterval: Long) {

    private var running = false

    private val timer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) = this@MoveToMatchesTimer.onTick(millisUntilFinished)
        override fun onFinish() = this@MoveToMatchesTimer.onFinish()
    }

    fun isRunning(): Boolean = running

    fun start() {
        running = true
        timer.start()
    }

    fun cancel() {
        running = false
        timer.cancel()
    }

    abstract fun onTick(millisUntilFinished: Long)

    /**
     * An override of onFinish must call super, or isRunning stays true after the countdown has
     * ended.
     */
    open fun onFinish() {
        running = false
    }
}
