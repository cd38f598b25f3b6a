/*
 * Wraps one ProfileId as a ListItem, and equality and hashing follow the wrapped id.
 */
package com.zalvara.android.feature.matches.revamp

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import app.ui.model.ListItem

data class PremiumProfileData(
    private val profileId: ProfileId
) : ListItem {
    fun getProfileId(): ProfileId {
        return profileId
    }
}
