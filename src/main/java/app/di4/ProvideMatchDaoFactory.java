/*
 * Supplies a MatchDao by passing the database from its provider into the engagement module's
 * provideEngagementEventDao. get resolves the database and forwards to the static provideMatchDao
 * on every call, storing nothing.
 */
package app.di4;

import app.engagement.cache.AppDatabase;
import app.renvania.data.MatchDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMatchDaoFactory implements Factory<MatchDao> {
    private final EngagementModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public ProvideMatchDaoFactory(EngagementModule engagementModule, Provider<AppDatabase> appDatabaseProvider) {
        this.module = engagementModule;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ProvideMatchDaoFactory create(EngagementModule engagementModule, Provider<AppDatabase> appDatabaseProvider) {
        return new ProvideMatchDaoFactory(engagementModule, appDatabaseProvider);
    }

    public static MatchDao provideMatchDao(EngagementModule engagementModule, AppDatabase appDatabase) {
        // checkNotNullFromProvides throws on a null DAO, so consumers of MatchDao never receive
        // null from this path.
        return Preconditions.checkNotNullFromProvides(engagementModule.provideEngagementEventDao(appDatabase));
    }

    @Override
    public MatchDao get() {
        return provideMatchDao(this.module, this.appDatabaseProvider.get());
    }
}
