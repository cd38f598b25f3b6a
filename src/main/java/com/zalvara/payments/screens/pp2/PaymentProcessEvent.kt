package com.zalvara.payments.screens.pp2

/** One-off events of the payment page. */
sealed interface PaymentProcessEvent {
    /** Leaving with a lightning deal on offer shows the deal first. */
    object ShowLightningDeal : PaymentProcessEvent
}
