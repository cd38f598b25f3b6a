package com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog

/**
 * What the member does in the list of UPI apps.
 */
sealed class UPIPaymentActions
