package com.zalvara.android.feature.phone_verify_gamification.usecase

/**
 * Where the member stands in the male photo-access flow; stored by name.
 */
enum class MalePaStatus {
    NOT_ALLOWED,
    CAN_SHOW_COUNTER,
    COMPLETE,
}
