package com.zalvara.android.feature.digital_id_verification

/**
 * The ID documents a member can verify with. The identifier is the id type the verification
 * server knows the document by.
 */
enum class IdOption(val identifier: String) {
    AADHAAR("aadhaar"),
    VOTER("voter_id"),
    PAN("pan"),
    DL("driving_license"),
}
