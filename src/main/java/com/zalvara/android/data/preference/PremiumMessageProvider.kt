/*
 * Each call reads the drafts afresh from the preferences, so a saved edit shows at once; a missing
 * drafts object or a missing draft gives empty text, never null.
 */
package com.zalvara.android.data.preference

import com.zalvara.android.data.models.relationship.IPremiumMessageProvider

/** The member's saved drafts (IPreferenceHelper.getDraftedMessages) for the messages a premium member sends. */
class PremiumMessageProvider(private val preferenceHelper: IPreferenceHelper) : IPremiumMessageProvider {
    override fun provideConnectMessage(): String = preferenceHelper.draftedMessages?.express_interest.orEmpty()
    override fun provideAcceptMessage(): String = preferenceHelper.draftedMessages?.accept_interest.orEmpty()
    override fun provideReminderMessage(): String = preferenceHelper.draftedMessages?.send_reminder.orEmpty()
}
