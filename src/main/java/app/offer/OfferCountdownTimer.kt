/*
 * Runs an Android countdown from the moment an instance is built, ticking once a second. Each tick
 * reports the remaining time as zero-padded hours, minutes and seconds. onReset runs when the
 * countdown ends, and stopTimer is just cancelTimer.
 */
package app.offer

import android.os.CountDownTimer
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavOfferType

class OfferCountdownTimer(
    private val offerValidTimer: PremiumBottomNavOfferType.OfferValidTimer,
    private val onReset: () -> Unit,
    private val onUpdate: (Triple<String, String, String>) -> Unit
) {
    /**
     * validTillTime is passed as the countdown length in milliseconds, not as a clock time.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(
        offerValidTimer.validTillTime,
        1000
    ) {
        override fun onTick(millisUntilFinished: Long) {
            try {
                // For 3,725,000 ms left: 3725 s % 60 = 5 gives "05", 62 min % 60 = 2 gives "02",
                // and 1 h gives "01"; hours wrap at 24, so whole days are dropped.
                var seconds = (millisUntilFinished / 1000).toInt() % 60
                var strSeconds = "" + seconds
                if (seconds < 10) strSeconds = "0$seconds"
                var minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                var strMinutes = "" + minutes
                if (minutes < 10) strMinutes = "0$minutes"
                var hours = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                var strHours = "" + hours
                if (hours < 10) strHours = "0$hours"
                onUpdate(Triple(strHours, strMinutes, strSeconds))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFinish() {
            onReset()
        }
    }

    /**
     * There is no separate start call, so counting begins at construction.
     */
    init {
        countDownTimer.start()
    }

    fun cancelTimer() {
        countDownTimer.cancel()
    }

    fun stopTimer() = cancelTimer()
}
