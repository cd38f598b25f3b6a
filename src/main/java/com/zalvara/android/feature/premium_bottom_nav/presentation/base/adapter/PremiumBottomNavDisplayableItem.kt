/*
 * Wraps each part of PremiumBottomNavData in its own row type, so the adapter delegates can pick a
 * row's layout by its class. Rows with buttons also carry the user type and membership type, which
 * the delegates need to choose the payment referral and the renew action.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.BannerData
import com.zalvara.android.feature.premium_bottom_nav.data.models.ContactsData
import com.zalvara.android.feature.premium_bottom_nav.data.models.MembershipData
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumAssistData
import com.zalvara.payments.data.api.model.AddonsProducts

/**
 * A row of the Premium tab; [key] tells rows apart when the list is diffed, so each row kind has
 * its own key.
 */
interface PremiumBottomNavDisplayableItem {
    /**
     * Every kind returns a fixed string except the future-membership row, whose key also holds its
     * name and start.
     */
    val key: String
}

data class MembershipDataState(
    val membershipData: MembershipData,
    val userType: UserType,
    val membershipType: MembershipType,
) : PremiumBottomNavDisplayableItem {
    override val key: String get() = "membership"
}

data class ContactsDataState(
    val contactsData: ContactsData,
    val userType: UserType,
    val membershipType: MembershipType,
) : PremiumBottomNavDisplayableItem {
    override val key: String get() = "contacts"
}

data class BannersState(val banners: List<BannerData>) : PremiumBottomNavDisplayableItem {
    override val key: String get() = "banners"
}

data class FutureMembershipDataState(
    val membershipName: String,
    val validFrom: String,
    val validTill: String,
    val duration: String,
    val userType: UserType,
    val membershipType: MembershipType,
) : PremiumBottomNavDisplayableItem {
    /**
     * Both the name and the start date go into the key, so two future memberships of the same plan
     * that start on different dates get different keys.
     */
    override val key: String get() = "future_${membershipName}_$validFrom"
}

data class PremiumAssistState(val premiumAssist: PremiumAssistData) : PremiumBottomNavDisplayableItem {
    override val key: String get() = "premium_assist"
}

data class AddonsListState(val addonsProducts: AddonsProducts) : PremiumBottomNavDisplayableItem {
    override val key: String get() = "addons"
}
