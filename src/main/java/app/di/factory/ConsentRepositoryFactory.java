/*
 * Builds an ObviTroFactory from coroutine dispatchers and the RelationshipManagerFactory that
 * ProfileFactory returns, through createObviTro.
 */
package app.di.factory;

import app.engagement.cta2.RelationshipManagerFactory;
import core.dispatchers.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import obvitro.presenter.ObviTroFactory;

public final class ConsentRepositoryFactory {
    /**
     * relationshipPolicy is a RelationshipManagerFactory, not a policy, so go by its type.
     */
    public static ObviTroFactory provide(CoroutineDispatchers dispatchers, RelationshipManagerFactory relationshipPolicy) {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createObviTro(dispatchers, relationshipPolicy)
        );
    }
}
