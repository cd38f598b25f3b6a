package com.zalvara.payments.screens.pp2.payments_processor.juspay

/** Which payment gateway environment the payment processors talk to. */
enum class PaymentEnvironment { PRODUCTION, SANDBOX }
