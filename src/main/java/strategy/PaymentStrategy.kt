package strategy

/** The common type of the payment page's handlers, one for each way of paying (payment.*Handler). */
interface PaymentStrategy
