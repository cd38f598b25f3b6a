package compliments.visibility

import app.compliments.sync.ComplimentsUseCase
import app.engagement.compliments2.ComplimentSectionVisibility
import app.engagement.compliments2.ComplimentTagVisibility
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.isGatedForPlatform
import profile.share.ProfileTypeFilter
import storage.ComplimentLocalStorage

// Entry point for compliments visibility logic.
// Section and tag visibility are delegated to their use-cases; the feature,
// label and nudge checks are done here.
class ComplimentsFacadeImpl(
    private val experimentUsecase: ComplimentExperimentUsecase,
    private val tagVisibilityUsecase: ComplimentTagUsecase,
    private val complimentLocalStorage: ComplimentLocalStorage,
    private val complimentsRepository: ComplimentsUseCase,
    private val complimentSectionsUsecase: ComplimentSectionsUsecase,
    private val jalsaLinBackPort: ProfileTypeFilter,
) : ComplimentsFacade {

    /**
     * Unlike the section use-case, this ignores the profile type; only the platform gating flag is
     * checked.
     */
    private fun Profile2.isConnectGated(): Boolean = isGatedForPlatform(jalsaLinBackPort.isEnabled())

    // Enabled when both the experiment and the stored flag are on.
    override fun isEnabled(): Boolean =
        experimentUsecase.isEnabled() && complimentLocalStorage.isEnabled()

    // Resets the stored nudge state, then refreshes the compliments.
    override suspend fun refreshCompliments() {
        // The reset runs first, so it has already taken effect even if execute() throws.
        complimentLocalStorage.resetNudge()
        complimentsRepository.execute()
    }

    override fun isSentOrAccepted(profileTypeConstants: ProfileTypeConstants): Boolean {
        // When the feature is off, every profile type gives false.
        if (!isEnabled()) return false
        return when (profileTypeConstants) {
            ProfileTypeConstants.sent_inbox,
            ProfileTypeConstants.sent_viewed_by_profile,
            ProfileTypeConstants.sent_unviewed_by_profile,
            ProfileTypeConstants.accepted_by_them,
            ProfileTypeConstants.accepted_by_me -> true
            else -> false
        }
    }

    /**
     * With a stored index of 3, positions 0 to 2 get false, and position 3 onwards may get true.
     */
    override fun isEligibleForNudge(profilePosition: Int, profile: Profile2): Boolean {
        // A negative stored nudge index disables the nudge.
        if (complimentLocalStorage.getNudgeIndex() < 0) return false
        // The nudge is only shown from the stored index onwards.
        if (profilePosition < complimentLocalStorage.getNudgeIndex()) return false
        // Every condition must hold. Evaluation stops at the first false one, so later storage
        // reads may be skipped.
        return !profile.relationship.isBlockedByOthers &&
            !profile.isConnectGated() &&
            experimentUsecase.isEnabled() &&
            !complimentLocalStorage.isNudgeShown() &&
            complimentLocalStorage.isEnabled() &&
            when (profile.relationship.status) {
                // This is narrower than the enabled statuses for sections: PROFILE_FILTERED and
                // MEMBER_CANCELLED get no nudge.
                RelationshipStatus.NOT_CONTACTED,
                RelationshipStatus.MEMBER_FILTERED -> true
                else -> false
            }
    }

    /**
     * Plain delegation; the feature check happens inside the use-case.
     */
    override fun sectionVisibility(
        profile: Profile2,
        sectionName: String,
        profileTypeConstants: ProfileTypeConstants?,
    ): ComplimentSectionVisibility =
        complimentSectionsUsecase.sectionVisibility(profile, sectionName, profileTypeConstants)

    override fun tagVisibility(profile: Profile2): ComplimentTagVisibility =
        tagVisibilityUsecase.tagVisibility(profile)
}
