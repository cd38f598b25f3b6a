package com.zalvara.android.feature.account_settings.data.repository.network.model

/** The renewal state as the settings list shows it. */
fun AutoSubscriptionResponse.getAppropriateHeaderText(): String =
    if (consent == "Y") "Auto-renewal is on" else "Auto-renewal is off"

/** What happens at the end of the membership, for the member's current choice. */
fun AutoSubscriptionResponse.getAppropriateInnerMessage(): String =
    if (consent == "Y") "Your membership will renew automatically when it ends."
    else "Your membership will end on its expiry date unless you renew it."
