package compliments.visibility

import app.engagement.compliments2.ComplimentSectionVisibility
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

/**
 * Resolves the [ComplimentSectionVisibility] for one profile-detail section.
 *
 * `sectionName` is mapped to a compliment location; `profileTypeConstants` is used
 * for the connect-gating check.
 */
interface ComplimentSectionsUsecase {
    /**
     * ComplimentSectionsUsecaseImpl returns HIDDEN when the feature is off. A null
     * profileTypeConstants is passed through to the gating check.
     */
    fun sectionVisibility(
        profile: Profile2,
        sectionName: String,
        profileTypeConstants: ProfileTypeConstants?,
    ): ComplimentSectionVisibility
}
