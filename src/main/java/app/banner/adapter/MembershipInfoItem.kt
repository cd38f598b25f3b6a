package app.banner.adapter

import app.ui.model.ListItem
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/** The row heading a matches listing with the member's membership: premium, and due for renewal. */
data class MembershipInfoItem(
    val gender: GenderEnum,
    val isPremium: Boolean,
    val isRenewMembership: Boolean,
) : ListItem
