/*
 * Supplies a ProfileDao by passing the database from its provider into the engagement module's
 * provideEngagementShortlistDao. get resolves the database and forwards to the static
 * provideProfileDao on every call, storing nothing between calls.
 */
package app.di4;

import app.engagement.cache.AppDatabase;
import app.renvania.data.ProfileDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProfileDaoFactory implements Factory<ProfileDao> {
    private final EngagementModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public ProvideProfileDaoFactory(EngagementModule engagementModule, Provider<AppDatabase> appDatabaseProvider) {
        this.module = engagementModule;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ProvideProfileDaoFactory create(EngagementModule engagementModule, Provider<AppDatabase> appDatabaseProvider) {
        return new ProvideProfileDaoFactory(engagementModule, appDatabaseProvider);
    }

    public static ProfileDao provideProfileDao(EngagementModule engagementModule, AppDatabase appDatabase) {
        // checkNotNullFromProvides throws when the module returns null, so no null ProfileDao
        // leaves this path.
        return Preconditions.checkNotNullFromProvides(engagementModule.provideEngagementShortlistDao(appDatabase));
    }

    @Override
    public ProfileDao get() {
        return provideProfileDao(this.module, this.appDatabaseProvider.get());
    }
}
