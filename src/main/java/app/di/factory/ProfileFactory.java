/*
 * Builds the RelationshipManagerFactory that ConsentRepositoryFactory passes to createObviTro,
 * from eight collaborators. Among them are the CallToActionHandler from ProfileEngagementFactory,
 * the RelationshipInfoFactory from ProfileListFactory and the ConnectionFlowFactory from
 * CallToActionUseCaseFactory.
 */
package app.di.factory;

import app.engagement.cta.ConnectionFlowFactory;
import app.engagement.cta2.RelationshipManagerFactory;
import callToAction.handler.CallToActionHandler;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository;
import core.dispatchers.CoroutineDispatchers;
import profileactions.ProfileActionMessages;
import relationshipinfo.RelationshipInfoFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import relationship.RelationshipRepository;
import alnelix.AlneLixPolicy;

public final class ProfileFactory {
    /**
     * Names differ from types here: actionExecutor is a CallToActionHandler, evaluator is an
     * AlneLixPolicy and engagementRepository is a ConnectionFlowFactory. RelationshipRepository is
     * the one from the relationship package, not app.relationship.
     */
    public static RelationshipManagerFactory provide(
            CallToActionHandler actionExecutor,
            CoroutineDispatchers dispatchers,
            AlneLixPolicy evaluator,
            RelationshipRepository relationshipRepository,
            RelationshipInfoFactory relationshipInfo,
            ConnectionFlowFactory engagementRepository,
            ProfileListRepository repository,
            ProfileActionMessages messages
    ) {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createRelationshipManagerFactory(actionExecutor, dispatchers, evaluator, relationshipRepository, relationshipInfo, engagementRepository, repository, messages)
        );
    }
}
