/*
 * These are the three inputs the net banking view model handles as the member goes: fetch the
 * gateway's banks, react to a bank choice, then pay with the chosen bank and mode.
 */
package com.zalvara.payments.screens.pp2.mop.netbanking

import com.zalvara.payments.data.api.model.DownTimeDetails
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList.BankDetails

/** The net banking section's inputs. */
sealed interface NetBankingAction {
    data class FetchBanks(val gateway: String) : NetBankingAction

    data class BankSelected(val downTimeDetails: DownTimeDetails?, val bank: BankDetails) : NetBankingAction

    data class ProceedToPay(val bank: BankDetails, val modeOfPayment: NetBankingPayment) : NetBankingAction
}
