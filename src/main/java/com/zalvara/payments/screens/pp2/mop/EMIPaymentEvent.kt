package com.zalvara.payments.screens.pp2.mop

import com.zalvara.android.data.payment.Emi_options

/** What the EMI view model tells the EMI section: the banks to pick from, a failure, or a new total. */
sealed interface EMIPaymentEvent {
    object NoAction : EMIPaymentEvent
    object SomethingWentWrong : EMIPaymentEvent

    /** The total after a lightning deal was applied. */
    data class ShowLightningDealBanner(val formattedAmount: String) : EMIPaymentEvent

    data class SupportedEMIBanks(val data: List<EmiBankDetails>) : EMIPaymentEvent {
        // The name the first EMI section reads.
        val banks: List<EmiBankDetails> get() = data

        data class EmiBankDetails(
            val bankCode: String,
            val bankName: String,
            val emiOptions: List<Emi_options>,
            val iconUrl: String,
            val isPopularBank: Boolean,
        ) {
            // The names the first EMI section reads.
            val name: String get() = bankName
            val isPopular: Boolean get() = isPopularBank
        }

        /** The banks shown as quick choices; fullName is the name the bank list uses. */
        enum class PopularBankList(val fullName: String) {
            HDFC("HDFC Bank"),
            ICICI("ICICI Bank"),
            SBI("State Bank of India"),
            AXIS("Axis Bank"),
        }
    }
}
