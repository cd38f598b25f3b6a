/*
 * Decides how the compliment control of one profile-detail section is shown: hidden, enabled,
 * disabled or already sent. sectionVisibility first checks the feature switches, then maps the
 * section name to a location and branches on the profile's relationship status. For statuses with
 * no contact, sending is allowed unless the profile is flagged or connect-gated. For statuses
 * where the member has made contact, the code looks up an existing compliment for that section's
 * location.
 */
package compliments.visibility

import app.engagement.compliments2.ComplimentSectionVisibility
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.compliments.domain.model.ComplimentVisibility
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.isGatedForPlatform
import member.MemberRepository
import profile.share.ProfileTypeFilter
import storage.ComplimentLocalStorage

/**
 * Resolves the [ComplimentSectionVisibility] for a single profile detail section.
 *
 * Visibility is recomputed from the given profile on each call; nothing is cached.
 */
class ComplimentSectionsUsecaseImpl(
    private val memberRepository: MemberRepository,
    private val experimentUsecase: ComplimentExperimentUsecase,
    private val complimentLocalStorage: ComplimentLocalStorage,
    private val jalsaLinBackPort: ProfileTypeFilter,
) : ComplimentSectionsUsecase {

    override fun sectionVisibility(
        profile: Profile2,
        sectionName: String,
        profileTypeConstants: ProfileTypeConstants?,
    ): ComplimentSectionVisibility {
        // Both the experiment and the stored flag must be on. If either is off, the section is
        // hidden whatever the relationship status, and the profile is not examined at all.
        return when {
            isFeatureEnabled() -> resolveVisibility(profile, toLocation(sectionName), profileTypeConstants)
            else -> ComplimentSectionVisibility(ComplimentVisibility.HIDDEN)
        }
    }

    private fun isFeatureEnabled(): Boolean =
        experimentUsecase.isEnabled() && complimentLocalStorage.isEnabled()

    /**
     * Gated only when isGatedForPlatform returns true for the current jalsaLinBackPort.isEnabled()
     * value and jalsaLinBackPort.isAllowed also accepts the given constants. A null
     * profileTypeConstants is passed straight through to isAllowed.
     */
    private fun isConnectGated(profile: Profile2, profileTypeConstants: ProfileTypeConstants?): Boolean =
        profile.isGatedForPlatform(jalsaLinBackPort.isEnabled()) &&
            jalsaLinBackPort.isAllowed(profileTypeConstants)

    private fun resolveVisibility(
        profile: Profile2,
        sectionLocation: ComplimentLocation,
        profileTypeConstants: ProfileTypeConstants?,
    ): ComplimentSectionVisibility =
        when (profile.relationship.status) {
            RelationshipStatus.NOT_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED,
            RelationshipStatus.PROFILE_FILTERED,
            RelationshipStatus.MEMBER_CANCELLED -> {
                // Order matters: the restricted-member check runs first, so a restricted member
                // gets ENABLED even for a flagged or connect-gated profile.
                when {
                    // Restricted members always get an enabled section.
                    memberRepository.isMemberRestricted -> ComplimentSectionVisibility(ComplimentVisibility.ENABLED)
                    // Both conditions must hold. For example, a profile that is not flagged but is
                    // connect-gated falls to DISABLED.
                    !profile.relationship.isFlagged &&
                        !isConnectGated(profile, profileTypeConstants) ->
                        ComplimentSectionVisibility(ComplimentVisibility.ENABLED)
                    else -> ComplimentSectionVisibility(ComplimentVisibility.DISABLED)
                }
            }
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED,
            RelationshipStatus.PROFILE_ACCEPTED,
            RelationshipStatus.MEMBER_REMINDER_SENT -> {
                // A compliment already sent for this section is reported with its type and location.
                val compliment = profile.compliments?.find { it.parseLocation() == sectionLocation }
                // Only the first compliment whose parsed location equals the section's location
                // counts. A null compliments list or no matching entry falls through to DISABLED.
                if (compliment != null) {
                    ComplimentSectionVisibility(
                        ComplimentVisibility.COMPLIMENT_SENT,
                        compliment.parseType(),
                        compliment.parseLocation(),
                    )
                } else {
                    ComplimentSectionVisibility(ComplimentVisibility.DISABLED)
                }
            }
            // When the profile contacted or accepted, or the member declined, the section is
            // always disabled. Any status not listed in this when is hidden.
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_ACCEPTED,
            RelationshipStatus.MEMBER_DECLINED -> ComplimentSectionVisibility(ComplimentVisibility.DISABLED)
            else -> ComplimentSectionVisibility(ComplimentVisibility.HIDDEN)
        }
}
