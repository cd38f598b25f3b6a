package payments

/**
 * Part of the app graph kept for the payments flow; its screens inject through PaymentComponent.
 */
interface PaymentsFlowComponent
