/*
 * Says whether a relationship status allows an action, and which CTA action fits that status.
 */
package app.engagement.cta3

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

interface RelationshipPolicy {
    fun isAllowed(status: RelationshipStatus): Boolean
    fun actionFor(status: RelationshipStatus): CtaAction
}
