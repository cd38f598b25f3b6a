/*
 * Wraps one ConsumptionData as a request body for kotlinx.serialization, which needs
 * ConsumptionData to be serializable too.
 */
package com.zalvara.payments.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PPVisitRequestModel(
    val data : ConsumptionData
)
