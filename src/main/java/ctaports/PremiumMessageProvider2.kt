package ctaports

/** The premium member's saved messages that go with a connect, an accept or a reminder. */
interface PremiumMessageProvider2 {
    fun provideConnectMessage(): String
    fun provideAcceptMessage(): String
    fun provideReminderMessage(): String
}
