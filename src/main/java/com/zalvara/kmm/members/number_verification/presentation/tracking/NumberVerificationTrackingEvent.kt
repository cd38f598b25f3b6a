package com.zalvara.kmm.members.number_verification.presentation.tracking

/** Events of the phone number verification screen; the constant's name is the tracked event. */
enum class NumberVerificationTrackingEvent
