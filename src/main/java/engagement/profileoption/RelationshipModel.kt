package engagement.profileoption

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/** The relationship facts the profile's option menu is built from. */
interface RelationshipModel {
    val relationshipStatus: RelationshipStatus
    val isProfileActive: Boolean
    val isContacted: Boolean
    val isSameDay: Boolean
    val isNotified: Boolean
    val isAlwaysEnabled: Boolean
}
