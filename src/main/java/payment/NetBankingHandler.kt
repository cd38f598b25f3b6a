/*
 * Declares the net banking entry point of the PaymentStrategy family. It is a suspending call that
 * takes the payment model, the bank's name and code, and whether the extra discount applies.
 */
package payment

import com.zalvara.payments.data.api.model.NetBankingPayment
import strategy.PaymentStrategy

// NetBanking
interface NetBankingHandler : PaymentStrategy {
    suspend fun payWithNetBanking(
        netBankingPayment: NetBankingPayment,
        bankName: String,
        bankCode: String,
        isExtraDiscountApplied: Boolean
    )
}
