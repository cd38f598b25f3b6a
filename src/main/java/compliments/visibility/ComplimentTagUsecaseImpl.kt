/*
 * Decides whether the compliment badge on a profile card is shown and whether the member is its
 * sender. The badge type comes only from the first entry of the profile's compliments list. The
 * relationship status then picks the sender side. Disabled feature switches or a missing type both
 * return a hidden badge before the status is looked at.
 */
package compliments.visibility

import app.engagement.compliments2.ComplimentTagVisibility
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import storage.ComplimentLocalStorage

/**
 * Resolves the [ComplimentTagVisibility] for the compliment badge on a profile card,
 * based on the type of the profile's first compliment and the relationship status.
 */
class ComplimentTagUsecaseImpl(
    private val experimentUsecase: ComplimentExperimentUsecase,
    private val complimentLocalStorage: ComplimentLocalStorage,
) : ComplimentTagUsecase {

    private fun isFeatureEnabled(): Boolean =
        experimentUsecase.isEnabled() && complimentLocalStorage.isEnabled()

    override fun tagVisibility(profile: Profile2): ComplimentTagVisibility {
        // A null or empty compliments list yields ComplimentType.NONE, which hides the tag below.
        // Compliments after the first are never considered.
        val type = profile.compliments?.firstOrNull()?.parseType() ?: ComplimentType.NONE
        // The first compliment's location is resolved but not passed on to the tag.
        val location = (profile.compliments?.firstOrNull())?.parseLocation() ?: ComplimentLocation.ALBUM_VIEW

        // Both checks run before the status. For example, with the experiment off, a profile with
        // a compliment and status MEMBER_ACCEPTED still gets shouldShowTag false.
        if (!isFeatureEnabled() || type == ComplimentType.NONE) {
            return ComplimentTagVisibility(isSender = false, shouldShowTag = false)
        }
        return when (profile.relationship.status) {
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_ACCEPTED -> ComplimentTagVisibility(
                isSender = false,
                shouldShowTag = true,
                complimentType = type,
            )
            // Member-side contact, a reminder or the profile accepting marks the member as sender.
            // Any other status hides the tag.
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED,
            RelationshipStatus.PROFILE_ACCEPTED,
            RelationshipStatus.MEMBER_REMINDER_SENT -> ComplimentTagVisibility(
                isSender = true,
                shouldShowTag = true,
                complimentType = type,
            )
            else -> ComplimentTagVisibility(isSender = false, shouldShowTag = false)
        }
    }
}
