/*
 * One-shot signals that the presenter sends to its view.
 */
package com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you

sealed interface PresenterEvent {
    object Dismiss : PresenterEvent
    object PaymentRequested : PresenterEvent
}
