/*
 * Supplies a ProfileStatusDao by passing the database from its provider into the engagement
 * module's provideEngagementMatchDao. get resolves the database and forwards to the static
 * provideProfileStatusDao on every call, holding no result.
 */
package app.di4;

import app.engagement.cache.AppDatabase;
import app.renvania.data.ProfileStatusDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProfileStatusDaoFactory implements Factory<ProfileStatusDao> {
    private final EngagementModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public ProvideProfileStatusDaoFactory(EngagementModule engagementModule, Provider<AppDatabase> appDatabaseProvider) {
        this.module = engagementModule;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ProvideProfileStatusDaoFactory create(EngagementModule engagementModule, Provider<AppDatabase> appDatabaseProvider) {
        return new ProvideProfileStatusDaoFactory(engagementModule, appDatabaseProvider);
    }

    public static ProfileStatusDao provideProfileStatusDao(EngagementModule engagementModule, AppDatabase appDatabase) {
        // checkNotNullFromProvides turns a null DAO from the module into an exception rather than
        // a null injection.
        return Preconditions.checkNotNullFromProvides(engagementModule.provideEngagementMatchDao(appDatabase));
    }

    @Override
    public ProfileStatusDao get() {
        return provideProfileStatusDao(this.module, this.appDatabaseProvider.get());
    }
}
