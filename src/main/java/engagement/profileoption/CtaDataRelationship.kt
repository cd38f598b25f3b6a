/*
 * Adapts ObviTroData to RelationshipModel by reading each flag from the wrapped data on every
 * access, with nothing cached. The mapping is direct: isSameDay reads isIgnored, isNotified reads
 * isCancelable, isContacted reads canRemind, and isAlwaysEnabled is fixed at true.
 */
package engagement.profileoption

import app.cta.state.ObviTroData
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

class CtaDataRelationship(private val ctaData: ObviTroData)  : RelationshipModel  {
    override val relationshipStatus: RelationshipStatus
        get() = ctaData.relationshipStatus
    override val isProfileActive: Boolean
        get() = ctaData.isShortListed()
    override val isContacted: Boolean
        get() = ctaData.canRemind
    override val isSameDay: Boolean
        get() = ctaData.isIgnored
    override val isNotified: Boolean
        get() = ctaData.isCancelable

    override val isAlwaysEnabled: Boolean
        get() = true
}

/** The name the matches listing view model builds it by, from a profile's relationship. */
typealias ProfileRelationshipModel = CtaDataRelationship
