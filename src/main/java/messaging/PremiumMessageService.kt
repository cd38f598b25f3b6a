package messaging

/** The premium message service that PremiumMessageRepository is built over (PremiumMessagePresenterFactory). */
interface PremiumMessageService
