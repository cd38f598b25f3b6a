package com.zalvara.android.feature.payment.pp2_modes.upi

/**
 * The wait for a UPI payment made in another app: the page polls the order (UpiCompletePresenter)
 * until it is paid, failed, or the page stops the polling.
 */
interface IUpiWaitingContract {
    interface IView {
        fun isApiCallingStop(): Boolean
        fun stopCallingApi()
        fun showThankYouPage(orderId: String)
        fun showPP2()
    }
}
