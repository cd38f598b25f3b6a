package com.zaltedor.data.payment.model

/** Net banking: the gateway whose banks are listed. */
class NetBankingPayment {
    enum class GatewayForNetBanking { JUSPAY, PAYTM }
}

/** The state of an order being paid. */
class StatusOfPendingOrder {
    enum class Status { SUCCESSFUL, PENDING, FAILED }
}

/** A payment request of the payment service: the order to pay. */
data class PaymentRequest(val orderId: String)

/** Which way a wallet transaction moved money. */
enum class TransactionType { DEBIT, CREDIT, UNDEFINED }
