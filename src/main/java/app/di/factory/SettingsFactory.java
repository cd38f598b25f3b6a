package app.di.factory;

import com.zalvara.android.data.preference.IPreferenceHelper;

import ctaports.RelationshipRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<RelationshipRepository> {
    /**
     * Returns the ctaports RelationshipRepository, which is the variant that
     * CallToActionUseCaseFactory takes.
     */
    public static RelationshipRepository provide(IPreferenceHelper preferenceRepository) {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createRelationshipRepository(preferenceRepository)
        );
    }
}
