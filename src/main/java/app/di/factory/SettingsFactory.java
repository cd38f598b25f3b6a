/*
 * Produces the ctaports RelationshipRepository from an IPreferenceHelper. get resolves the held
 * Provider and hands the helper to the static provide, which delegates to
 * createRelationshipRepository.
 */
package app.di.factory;

import com.zalvara.android.data.preference.IPreferenceHelper;

import ctaports.RelationshipRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<RelationshipRepository> {
    private final Provider<IPreferenceHelper> preferenceRepositoryProvider;

    public SettingsFactory(Provider<IPreferenceHelper> preferenceRepositoryProvider) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    }

    @Override
    public RelationshipRepository get() {
        // The provider is read at each get, not in the constructor, so every call sees what the
        // provider returns at that moment. Each call also builds a fresh repository.
        return provide(preferenceRepositoryProvider.get());
    }

    public static RelationshipRepository provide(IPreferenceHelper preferenceRepository) {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createRelationshipRepository(preferenceRepository)
        );
    }
}
