/*
 * Maps a raw status string to a RelationshipStatus value, falling back to NOT_CONTACTED when no
 * name matches.
 */
package app.engagement.cta3

import app.logging.Logger2
import member.MemberRepository
import app.tracking.EventTracker
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import java.util.Locale

class RelationshipStatusResolver(
    private val memberRepository: MemberRepository,
    private val tracker: EventTracker,
    private val logger: Logger2
) : StatusRepository {

    override suspend fun fetchRelationshipStatus(status: String, isSelf: Boolean): RelationshipStatus {
        // Only a blank status on one's own profile gives SELF_PROFILE; a non-blank own status is
        // parsed like any other.
        if (isSelf && status.isBlank()){
            return RelationshipStatus.SELF_PROFILE
        }
        try {
            // Locale.ROOT keeps uppercasing locale-independent, so "not_contacted" becomes
            // NOT_CONTACTED; an unknown or blank name makes valueOf throw, which is logged and
            // tracked.
            return RelationshipStatus.valueOf(status.uppercase(Locale.ROOT))
        } catch (e: Exception) {
            logger.reportError(e)
            tracker.invoke(
                mapOf(
                    "event_type" to TrackableEvent.testing.toString(),
                    "action" to "cs exception $status ${memberRepository.fetchMemberName()}"
                )
            )
            return RelationshipStatus.NOT_CONTACTED
        }
    }
}
