package compliments.visibility

import app.engagement.compliments2.ComplimentTagVisibility
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

/**
 * Resolves the [ComplimentTagVisibility] for the compliment badge
 * on a profile card.
 */
interface ComplimentTagUsecase {
    /**
     * Both flags are false when the feature is off or the profile has no compliment.
     */
    fun tagVisibility(profile: Profile2): ComplimentTagVisibility
}
