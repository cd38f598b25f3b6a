package com.zalvara.android.feature.rog.idproof

/** The ways a registering member proves their identity. */
object RogIdProofContract {
    enum class VerificationMode {
        SELFIE,
        ID_PROOF,
    }
}
