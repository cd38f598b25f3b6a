package tracking

/** Watches a visit to the payment pages for the payment funnel's tracking. */
interface PaymentTrackingObserver
