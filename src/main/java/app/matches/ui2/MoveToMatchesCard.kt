/*
 * Drives a matches card with two separate countdowns. The first is a six-second auto-move timer:
 * it shows the seconds left, then invokes the auto-move listener and dismisses the card. The
 * second is a deadline timer that writes hours, minutes and seconds into the card. bind must run
 * first, because both timers write into the binding it inflates. startMoveTimer and startCountdown
 * then start the timers, and cancelTimers stops both.
 */
package app.matches.ui2

import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import app.binding2.MoveToMatchesBinding
import app.zaltenix.chat.PanelItemsMapper
import com.nairshaadi.android.R
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.timeRemainingTo
import java.util.Calendar
import java.util.Date

class MoveToMatchesCard(
        context: Context,
        private val resources: Resources,
        private val layoutInflater: LayoutInflater,
        matchesTabPositionUseCase: PanelItemsMapper) : BaseMatchesCard(context, matchesTabPositionUseCase) {

    override fun getContext(): Context {
        return mContext
    }

    fun bind() {
        binding = MoveToMatchesBinding.inflate(layoutInflater)

        // Cancelling the earlier timer before replacing it stops a repeated bind from leaving an
        // orphaned timer that would still call the listener and dismiss.
        if (::moveToMatchesTimer.isInitialized) {
            moveToMatchesTimer.cancel()
        }

        moveToMatchesTimer = object : MoveToMatchesTimer(6000, 1000) {

            override fun onFinish() {
                super.onFinish()
                // mAutoMoveListener is lateinit, so setAutoMoveListener must be called before the
                // timer finishes or this access throws.
                mAutoMoveListener()
                dismiss()
                binding.autoMoveText.visibility = View.INVISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                if (binding.autoMoveText.visibility == View.INVISIBLE) {
                    binding.autoMoveText.visibility = View.VISIBLE
                }
                // Integer division truncates, so 5400 ms left displays as 5.
                binding.autoMoveText.text = getContext().getString(R.string.in_secs, "${millisUntilFinished / 1000}")
            }
        }
    }

    override fun cancelTimers() {
        // Both timers are lateinit, so calling this before bind and startCountdown have run
        // throws.
        moveToMatchesTimer.cancel()
        countDownTimer.cancel()
    }

    fun getRootView(): View {
        return binding.root
    }

    private lateinit var mAutoMoveListener: () -> Unit

    private lateinit var binding: MoveToMatchesBinding

    private lateinit var moveToMatchesTimer: MoveToMatchesTimer

    private lateinit var countDownTimer: CountDownTimer

    fun setAutoMoveListener(listener: () -> Unit) {
        mAutoMoveListener = listener
    }

    fun startCountdown(timeRemainingMillis: Long) {
        val calendar = Calendar.getInstance()
        // The deadline is fixed once as now plus the remaining time, and every tick measures
        // against it.
        calendar.add(Calendar.MILLISECOND, timeRemainingMillis.toInt())
        val futureTime = calendar.time
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        // start() returns the same timer, so the field holds the running one that cancelTimers
        // later stops.
        countDownTimer = FutureCountdownTimer(timeRemainingMillis, this, futureTime).start()
    }

    fun startMoveTimer() {
        // Returning early stops a second call from restarting a timer that is already running.
        if (moveToMatchesTimer.isRunning()) {
            return
        }
        moveToMatchesTimer.start()
    }

    // Shows the hours, minutes and seconds left until futureTime.
    class FutureCountdownTimer(millisInFuture: Long,
                               private val card: MoveToMatchesCard,
                               private val futureTime: Date) : CountDownTimer(millisInFuture, 1000) {

        override fun onFinish() {
            card.binding.secondsText.text = "00"
            card.binding.minutesText.text = "00"
            card.binding.hoursText.text = "00"
        }

        override fun onTick(millisUntilFinished: Long) {
            // The display is rebuilt from the wall clock and futureTime rather than from
            // millisUntilFinished. It reads card.binding on each tick, so after a rebind it
            // updates the new views.
            val currentTime = Calendar.getInstance().time
            val unitsMap = currentTime.timeRemainingTo(futureTime)
            card.binding.secondsText.text = unitsMap[DateUtil.UNIT.SECONDS].toString()
            card.binding.minutesText.text = unitsMap[DateUtil.UNIT.MINUTE].toString()
            card.binding.hoursText.text = unitsMap[DateUtil.UNIT.HOUR].toString()
        }
    }

    private val mContext: Context = context
}
