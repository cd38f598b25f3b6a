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

    /**
     * A premium member's super connects are used up: the scene shows title and message, and
     * onClick runs when the member taps on. Scenes without a premium super-connect button ignore it.
     */
    fun onAlneLixExhausted(title: String, message: String, isEligible: Boolean, onClick: () -> Unit) {}
}
