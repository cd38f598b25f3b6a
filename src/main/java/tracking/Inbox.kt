package tracking

import com.zalvara.payments.tracking.PaymentScreen

/**
 * One timed entry of a payment screen: the start time while it is open, then the measured time
 * (screenTime, or duration for load times) once its end event arrives.
 */
data class Inbox(
    val screen: PaymentScreen,
    val startTime: Long = 0L,
    val screenTime: Long = 0L,
    val duration: Long = screenTime,
)
