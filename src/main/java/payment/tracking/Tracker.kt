package payment.tracking

/** The contextual payment pitch's taps: view plans, close, and a dismissal without either. */
interface Tracker {
    fun trackViewPlans()

    fun trackClose()

    fun trackDismiss()
}
