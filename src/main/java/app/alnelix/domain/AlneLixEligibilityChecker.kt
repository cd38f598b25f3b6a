/*
 * Decides whether a profile at a given list position qualifies for onboarding, with one overload
 * for detail-screen Profile objects and one for network ProfileListItem objects. Both overloads
 * run the same gate first: the sender-side experiment must be on, the use case must report the
 * limit reached, the connect limit must be at least 1, and the position must be at or past that
 * limit. Only then does the per-type profile check run. The checker holds no state of its own and
 * reads everything through the injected AlneLixUseCase.
 */
package app.alnelix.domain

import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import app.onboarding.ProfileOnBoardingEligibility
import app.engagement.cta3.MembershipTagMapper
import com.zalvara.android.data.models.relationship.MembershipTagEnum as ProfileMembershipTagEnum
import com.zalvara.android.data.models.relationship.RelationshipStatus as ProfileRelationshipStatus

class AlneLixEligibilityChecker(
    private val alneLixUseCase: AlneLixUseCase
) : AlneLixOnBoardingEligibility,
    ProfileOnBoardingEligibility {

    private fun isLimitReached(): Boolean {
        return alneLixUseCase.hasReachedLimit()
    }

    /**
     * VIP passes only while VIP profiles are enabled, recently joined never passes, and the status
     * must be NOT_CONTACTED. A membership name with no GlobalMembership constant never passes.
     */
    private fun isNetworkProfileEligible(profile: ProfileListItem): Boolean {
        // valueOf throws IllegalArgumentException for an unknown name, and the return inside the
        // catch leaves the whole method, not just the try expression.
        val globalMembership = try {
            GlobalMembership.valueOf(profile.account.membershipTag)
        } catch (e: IllegalArgumentException) {
            return false
        }
        val membershipTagEnum =
            MembershipTagMapper.toMembershipTag(
                globalMembership,
                profile.relationship.justJoined
            )
        return (
                !(membershipTagEnum == MembershipTagEnum.VIP && !alneLixUseCase.isVipProfilesEnabled())
                        && membershipTagEnum != MembershipTagEnum.RECENTLY_JOINED
                        && profile.relationship.status == RelationshipStatus.NOT_CONTACTED
                )
    }

    private fun isProfileEligible(profile: Profile): Boolean {

        val tag = profile.getMembershipTagEnum()
        // Because && binds tighter than ||, the negation covers RECENTLY_JOINED or (VIP while VIP
        // is disabled), and the contact-status test sits outside the negation.
        return !(tag == ProfileMembershipTagEnum.RECENTLY_JOINED
                || tag == ProfileMembershipTagEnum.VIP && !alneLixUseCase.isVipProfilesEnabled())
                && profile.relationshipActions.contactStatusEnum() == ProfileRelationshipStatus.NOT_CONTACTED
    }

    private fun isOnBoardingEnabled(): Boolean {
        return alneLixUseCase.isSenderSideExperimentEnabled()
    }

    override fun isProfileEligibleForOnBoarding(
        currentPosition: Int,
        profile: Profile
    ): Boolean {
        // Example: with a connect limit of 3, position 2 gives false and position 3 goes on to the
        // profile check; with a limit of 0, every position gives false. Short-circuiting means
        // later use-case calls are skipped once an earlier test fails.
        return if (!isOnBoardingEnabled()
            || !isLimitReached()
            || alneLixUseCase.getConnectLimit() < 1
            || currentPosition < alneLixUseCase.getConnectLimit()
        ) {
            false
        }
        else {
            isProfileEligible(profile)
        }
    }

    /**
     * This gate repeats the Profile overload's gate and has to be kept in step with it.
     */
    override fun isProfileEligibleForOnBoarding(
        currentPosition: Int,
        profile: ProfileListItem
    ): Boolean {
        return if (!isOnBoardingEnabled()
            || !isLimitReached()
            || alneLixUseCase.getConnectLimit() < 1
            || currentPosition < alneLixUseCase.getConnectLimit()
        ) {
            false
        }
        else {
            isNetworkProfileEligible(profile)
        }
    }
}
