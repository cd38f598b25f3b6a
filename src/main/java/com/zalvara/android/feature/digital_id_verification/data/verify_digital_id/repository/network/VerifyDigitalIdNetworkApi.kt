package com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network

import idverification.DigitalIdResult
import result.ApiResult

/** The verification vendor's check of an ID: its type identifier, the name on it and its number. */
interface VerifyDigitalIdNetworkApi {
    suspend fun verify(type: String, name: String, number: String): ApiResult<DigitalIdResult>
}
