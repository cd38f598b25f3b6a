package compliments.visibility

import app.engagement.compliments2.ComplimentSectionVisibility
import app.engagement.compliments2.ComplimentTagVisibility
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

/**
 * Section and tag visibility are delegated to use-cases. isEligibleForNudge reads the experiment
 * and stored flags directly rather than through isEnabled, and also needs a non-negative nudge
 * index.
 */
interface ComplimentsFacade {

    /** True when the compliments feature is enabled. */
    fun isEnabled(): Boolean

    /** Resolves the compliment badge shown on a profile card. */
    fun tagVisibility(profile: Profile2): ComplimentTagVisibility

    /** Resets the stored nudge state and refreshes the compliments. */
    suspend fun refreshCompliments()

    /**
     * True when the feature is enabled and [profileTypeConstants] denotes a sent
     * or accepted profile.
     */
    fun isSentOrAccepted(profileTypeConstants: ProfileTypeConstants): Boolean

    /**
     * True when the compliment nudge may be shown for [profile] at [profilePosition].
     */
    fun isEligibleForNudge(
        profilePosition: Int,
        profile: Profile2,
    ): Boolean

    /** Resolves the compliment visibility for a profile-detail section. */
    fun sectionVisibility(
        profile: Profile2,
        sectionName: String,
        profileTypeConstants: ProfileTypeConstants?,
    ): ComplimentSectionVisibility
}
