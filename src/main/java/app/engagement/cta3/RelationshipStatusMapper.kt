/*
 * Implements RelationshipPolicy by listing which relationship statuses permit an action and
 * mapping each of them to either ACCEPT or CONNECT.
 */
package app.engagement.cta3

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

class RelationshipStatusMapper : RelationshipPolicy {
    override fun isAllowed(status: RelationshipStatus): Boolean = when (status) {
        RelationshipStatus.NOT_CONTACTED,
        RelationshipStatus.PROFILE_CONTACTED,
        RelationshipStatus.PROFILE_FILTERED,
        RelationshipStatus.PROFILE_FILTERED_CONTACTED,
        RelationshipStatus.MEMBER_CANCELLED,
        RelationshipStatus.MEMBER_DECLINED,
        RelationshipStatus.MEMBER_FILTERED -> true

        else -> false
    }

    override fun actionFor(status: RelationshipStatus): CtaAction {
        // actionFor is defined only for statuses that isAllowed accepts; any other status throws
        // UnsupportedOperationException.
        if (!isAllowed(status)) {
            throw UnsupportedOperationException(
                "Status is not compatible to get connected $status"
            )
        }

        // PROFILE_CONTACTED, PROFILE_FILTERED_CONTACTED and MEMBER_DECLINED map to ACCEPT. The
        // other four allowed statuses, such as MEMBER_CANCELLED, fall to the else branch and yield
        // CONNECT.
        return when (status) {
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_DECLINED -> CtaAction.ACCEPT

            else -> CtaAction.CONNECT
        }
    }
}
