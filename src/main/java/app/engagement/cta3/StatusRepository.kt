/*
 * A suspending lookup that turns a status string into a RelationshipStatus, optionally for the
 * user's own profile.
 */
package app.engagement.cta3

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

interface StatusRepository {
    suspend fun fetchRelationshipStatus(status: String, isSelf: Boolean = false): RelationshipStatus
}
