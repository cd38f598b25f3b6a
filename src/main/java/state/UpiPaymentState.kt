package state

/** What the UPI section of the payment page shows; its view model publishes it as uiState. */
sealed interface UpiPaymentState
