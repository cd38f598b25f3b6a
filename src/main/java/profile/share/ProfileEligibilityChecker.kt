/*
 * Eligibility holds only when the member id is valid and the member is unrestricted.
 */
package profile.share

import member.MemberRepository
import validation.ProfileIdValidator

class ProfileEligibilityChecker(private val memberRepository: MemberRepository) : ProfileEligibilityCheck {
    override suspend fun isEligible(): Boolean {
        val profileId = memberRepository.getMemberId()
        // An invalid id short-circuits the check, so isRestricted is not queried.
        val isInvalid =
            ProfileIdValidator.isInvalid(profileId) ||
                memberRepository.isRestricted()
        return !isInvalid
    }
}
