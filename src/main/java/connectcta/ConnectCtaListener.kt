package connectcta

/**
 * A call-to-action scene with a super-connect (alneLix) button: when the daily limit is used up it
 * shows the countdown until the limit is refilled, then calls onFinished.
 */
interface ConnectCtaListener {
    fun handleExhausted(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    )
}
