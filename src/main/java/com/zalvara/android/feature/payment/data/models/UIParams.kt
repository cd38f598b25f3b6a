package com.zalvara.android.feature.payment.data.models

/**
 * How a payment page embedded as a fragment is shown by its host.
 */
data class UIParams(
    val showBackArrow: Boolean = true,
)
