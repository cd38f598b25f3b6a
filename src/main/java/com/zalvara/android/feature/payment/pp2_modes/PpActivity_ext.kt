package com.zalvara.android.feature.payment.pp2_modes

import app.profile.state2.ActionStateListener
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.UPIPaymentActions

/**
 * The payment page as the listener of its UPI apps list or sheet: a tapped app starts the UPI
 * payment with that app.
 */
fun PaymentModesActivity.getUpiActionListener(): ActionStateListener<UPIPaymentActions> = this
