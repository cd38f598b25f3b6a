/*
 * Decides whether the promote-my-profile offer applies. It needs experiment bucket B, a
 * discovery-premium profile type, and a membership check read from preferences.
 */
package com.zalvara.android.feature.matches.revamp

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isDiscoveryPremium
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class PromoteMyProfileEligibility(
    private val prefs: IPreferenceHelper,
    private val promoteMyProfileExp: ExperimentBucket
) {

    private fun shouldShowPromoteMyProfile(): Boolean {
        // Premium members who are not renewing and lack the add-on qualify only with more than 30
        // days left. Otherwise, renewing or non-premium members qualify.
        return if (prefs.isMemberPremium() && !prefs.isRenewMembership() && !prefs.isPromoteMyProfileAddOnTaken()) {
            prefs.isMoreThan30DaysRemainingInMembershipRenewal()
        } else prefs.isRenewMembership() || !prefs.isMemberPremium()
    }

    fun isPromoteMyProfileEligible(profileTypeConstants: ProfileTypeConstants): Boolean {
        // The checks short-circuit, so preferences are read only when the bucket and type pass.
        return  promoteMyProfileExp == ExperimentBucket.B
                && profileTypeConstants.isDiscoveryPremium()
                && shouldShowPromoteMyProfile()
    }
}
