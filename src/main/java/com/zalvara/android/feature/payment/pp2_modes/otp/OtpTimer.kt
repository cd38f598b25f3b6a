package com.zalvara.android.feature.payment.pp2_modes.otp

/**
 * Posted on the event bus while a card OTP is awaited: the seconds left to enter it.
 */
data class OtpTimer(val remainingTime: Long)
