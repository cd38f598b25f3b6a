package com.zalvara.android.feature.inbox.received.switcher

/**
 * A host that can swap the received tab between the stack (quick response) and the listing.
 */
interface ICanSwitchToInboxQR {
    fun switchToInboxQR()

    fun switchToListing()
}
