package com.zalvara.payments.screens.pp2.mop

/** What the net banking view model tells the net banking section. */
sealed interface NetBankingPaymentEvents {
    object Idle : NetBankingPaymentEvents
    object LoadingBanks : NetBankingPaymentEvents

    data class SupportBanksList(val banks: List<BankDetails>) : NetBankingPaymentEvents {
        data class BankDetails(val name: String, val isPopular: Boolean, val logoUrl: String? = null)

        /** The banks with a quick-choice button; fullName is the name the bank list uses. */
        enum class PopularBank(val fullName: String) {
            HDFC("HDFC Bank"),
            AXIS("Axis Bank"),
            IDBI("IDBI Bank"),
            ICICI("ICICI Bank"),
            SBI("State Bank of India"),
            PNB("Punjab National Bank"),
        }
    }

    /** The chosen bank's gateway reports an outage. */
    data class ShowWarning(val message: String) : NetBankingPaymentEvents
    object HideWarning : NetBankingPaymentEvents
    object PaymentLoading : NetBankingPaymentEvents
    object PaymentLoadingFinished : NetBankingPaymentEvents
    data class PaymentStatusMessage(val message: String) : NetBankingPaymentEvents
    data class PaymentError(val message: String, val errorReason: String) : NetBankingPaymentEvents
    data class OpenPaymentUrl(val url: String) : NetBankingPaymentEvents
    data class TrackEvent(val eventName: String) : NetBankingPaymentEvents
    data class UpdateTotalAmount(val amount: String) : NetBankingPaymentEvents
    object Unhandled : NetBankingPaymentEvents
}
