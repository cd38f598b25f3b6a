package com.zalvara.android.feature.digital_id_verification

/**
 * The government ids a member can verify with.
 */
enum class IdOption {
    AADHAAR,
    PAN,
    DL,
    VOTER,
}
