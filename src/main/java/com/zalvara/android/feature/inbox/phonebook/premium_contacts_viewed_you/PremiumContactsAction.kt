package com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you

/**
 * What the member does on the "viewed you" page.
 */
sealed interface PremiumContactsAction {
    object ViewNowClicked : PremiumContactsAction
    object CloseClicked : PremiumContactsAction
    object DummyProfileClicked : PremiumContactsAction
}
