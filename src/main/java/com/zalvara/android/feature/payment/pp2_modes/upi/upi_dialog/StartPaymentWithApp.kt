/*
 * Action carrying the chosen UPI app's package name and auto-renew choice.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog

internal data class StartPaymentWithApp(val appPackage:String, val autoRenew: Boolean) : UPIPaymentActions()
