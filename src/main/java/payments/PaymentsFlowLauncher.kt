package payments

/** The name the profile screens and cards give the payment launcher. */
typealias PaymentsFlowLauncher = payment.launch.PaymentLauncher
