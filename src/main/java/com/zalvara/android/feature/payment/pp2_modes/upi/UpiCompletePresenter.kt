package com.zalvara.android.feature.payment.pp2_modes.upi

import android.os.Handler
import android.os.Looper
import com.zalvara.android.MyApplication
import com.zalvara.android.data.payment.OrderStatus
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.android.data.payment.paymentApiClient
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import kotlinx.coroutines.runBlocking

/**
 * Checks a UPI order made in another app, one call per poll of the payment page: once it is paid
 * the page stops polling and opens the thank-you page; once it failed the page stops polling and
 * stays on the payment modes. Pending orders leave the page polling. Calls come from the page's
 * timer thread; the page hears back on the main thread.
 */
class UpiCompletePresenter internal constructor(
    private val view: IUpiWaitingContract.IView,
    private val client: PaymentApiClient,
) {
    /** The page passes its preferences too; the member's come from the app's preference helper. */
    constructor(@Suppress("UNUSED_PARAMETER") preferenceUtil: PreferenceUtil, view: IUpiWaitingContract.IView) :
        this(view, paymentApiClient(AppPreferenceHelper.getInstance(MyApplication.getAppContext())))

    private val main = Handler(Looper.getMainLooper())

    fun callUPIOrdersConfirmationApi(orderId: String) {
        if (view.isApiCallingStop()) return
        val status = runCatching { runBlocking { client.orderStatus(orderId, OrderStatus::class.java) } }.getOrNull() ?: return
        when {
            status.isPaid -> main.post {
                view.stopCallingApi()
                view.showThankYouPage(orderId)
            }
            status.isFailed -> main.post {
                view.stopCallingApi()
                view.showPP2()
            }
        }
    }
}
