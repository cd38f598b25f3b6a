package app.paymentdelegate

/**
 * Part of the payment graph with no members of its own yet.
 */
interface PaymentDelegateComponent
