/*
 * Treats a relationship status as contacted only when it is profile accepted, member contacted or
 * member contacted today, and as not contacted otherwise.
 */
package premium.carousel

import com.zalvara.android.data.models.relationship.RelationshipStatus

class ContactStatusChecker {
    fun isContacted(contactStatus: RelationshipStatus): Boolean =
        when (contactStatus) {
            RelationshipStatus.PROFILE_ACCEPTED,
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY -> true
            else -> false
        }
}
