package com.zalvara.android.feature.phone_verify_gamification.usecase

/**
 * Where a male member stands in the phone-verification (PA) journey: the connect counter may be
 * shown, verification is complete, or the journey does not apply.
 */
enum class MalePaStatus { CAN_SHOW_COUNTER, COMPLETE, NOT_ALLOWED }
