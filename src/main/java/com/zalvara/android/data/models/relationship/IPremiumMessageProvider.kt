package com.zalvara.android.data.models.relationship

/**
 * The premium member's saved messages that go with a connect, an accept or a reminder.
 */
interface IPremiumMessageProvider {
    fun provideConnectMessage(): String
    fun provideAcceptMessage(): String
    fun provideReminderMessage(): String
}
