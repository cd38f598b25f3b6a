package com.zalvara.android.feature.payment.pp2_modes.upi

import com.zalvara.android.feature.base.BaseActivity

/**
 * The screen a UPI payment completes on; the payment graph fills it (injectUpiCompleteActivity).
 */
class UpiCompletePaymentActivity : BaseActivity()
