package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import com.zalvara.payments.data.api.model.AddonData

/** What the member does in the membership and contacts rows of the Premium tab. */
sealed class OneTouchPremiumDelegateEvents {
    data class OnRenewClick(val paymentReferral: String) : OneTouchPremiumDelegateEvents()
    object OnViewContactsClicked : OneTouchPremiumDelegateEvents()
    object OnRequestRenewalClick : OneTouchPremiumDelegateEvents()
    data class OnViewAllPlansClick(val paymentReferral: String) : OneTouchPremiumDelegateEvents()
}

/** An add-on ticked or unticked in the add-ons row. */
sealed class AddonsListDelegateEvents {
    data class AddonAdded(val addonsData: AddonData) : AddonsListDelegateEvents()
    data class AddonRemoved(val addonsData: AddonData) : AddonsListDelegateEvents()
}
