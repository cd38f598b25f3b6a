package com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model

import app.ui.model.ListItem
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * One profile offered for bulk accept: what its card and row show, and whether the member has
 * ticked it ([isChecked] follows the checkbox).
 */
data class BelveVanProfile(
    val profileId: String,
    val name: String? = null,
    val age: String? = null,
    val height: String? = null,
    val motherTongue: String? = null,
    val caste: String? = null,
    val profession: String? = null,
    val location: String? = null,
    val gender: GenderEnum? = null,
    val profileUrl: String? = null,
    val hasBlueTick: Boolean = false,
    val membershipTag: MembershipTagEnum? = null,
    var isChecked: Boolean = false,
) : ListItem
