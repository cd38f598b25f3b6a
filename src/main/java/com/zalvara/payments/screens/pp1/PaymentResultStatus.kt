package com.zalvara.payments.screens.pp1

/** How a visit to the payment pages ended, as the host activity returns it. */
enum class PaymentResultStatus {
    USER_CANCELLED,
}
