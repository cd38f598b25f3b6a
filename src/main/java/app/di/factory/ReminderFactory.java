/*
 * Supplies the RelationshipPolicy that CallToActionUseCaseFactory takes, from the parameterless
 * createRelationshipPolicy, and throws NullPointerException on a null result.
 */
package app.di.factory;

import app.engagement.cta3.RelationshipPolicy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderFactory {
    public static RelationshipPolicy provide() {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createRelationshipPolicy()
        );
    }
}
