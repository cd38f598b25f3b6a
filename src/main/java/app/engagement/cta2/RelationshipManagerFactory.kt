/*
 * Builds relationship managers from collaborators that are injected once and shared. On each call
 * it joins those shared services with the profile id, meta key and coroutine scope the caller
 * passes in. Each manager therefore gets its own id, key and scope, while every manager works with
 * the same repositories, parser and policy.
 */
package app.engagement.cta2

import meta.MetaKey2
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.CtaRelationshipManager
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.IRelationshipManager
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import callToAction.handler.CallToActionHandler
import core.dispatchers.CoroutineDispatchers
import app.engagement.cta.ConnectionFlowFactory
import profileactions.ProfileActionMessages
import relationshipinfo.RelationshipInfoFactory
import kotlinx.coroutines.CoroutineScope
import relationship.RelationshipRepository
import alnelix.AlneLixPolicy

/**
 * Factory for creating RelationshipManager instances
 */
class RelationshipManagerFactory(
    private val ctaParser: CallToActionHandler,
    private val dispatchers: CoroutineDispatchers,
    private val alneLixUseCasePort: AlneLixPolicy,
    private val relationshipRepository: RelationshipRepository,
    private val relationshipInfoFactory: RelationshipInfoFactory,
    private val ctaActionProcessorFactory: ConnectionFlowFactory,
    private val profileRepository: ProfileListRepository,
    private val profileActionMessages: ProfileActionMessages
) {

    /**
     * Returns a new manager on every call; nothing is cached, so two calls for the same profile
     * yield two separate instances.
     */
    fun createRelationshipManager(
        profileId: String,
        metaKey: MetaKey2,
        coroutineScope: CoroutineScope
    ): IRelationshipManager {
        // The arguments are positional, so this order must follow the CtaRelationshipManager
        // constructor; profileActionMessages comes before profileRepository here, unlike the field
        // order above.
        return CtaRelationshipManager(
            profileId,
            metaKey,
            ctaParser,
            dispatchers,
            coroutineScope,
            alneLixUseCasePort,
            relationshipRepository,
            relationshipInfoFactory,
            ctaActionProcessorFactory,
            profileActionMessages,
            profileRepository
        )
    }
}
