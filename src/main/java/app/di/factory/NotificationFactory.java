/*
 * Builds a ProfileStatusSync from a ContactRepository and the app.relationship
 * RelationshipRepository. MatchFactory and CallToActionUseCaseFactory both take this type.
 */
package app.di.factory;

import app.relationship.RelationshipRepository;
import profile.contact.ContactRepository;
import profile.status.ProfileStatusSync;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationFactory {
    public static ProfileStatusSync provide(
            ContactRepository contactRepository,
            RelationshipRepository relationshipRepository
    ) {
        // Arguments reach createProfileStatusSync in declaration order.
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createProfileStatusSync(contactRepository, relationshipRepository)
        );
    }
}
