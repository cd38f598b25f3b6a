/*
 * Supplies a CacheDao to the injection graph by passing the database from its provider to the
 * engagement module's provideEngagementLikeDao. get resolves the database and delegates to the
 * static provideCacheDao on each call, caching nothing itself.
 */
package app.di4;

import app.engagement.cache.AppDatabase;
import app.renvania.data.CacheDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCacheDaoFactory implements Factory<CacheDao> {
    private final EngagementModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public ProvideCacheDaoFactory(EngagementModule engagementModule, Provider<AppDatabase> appDatabaseProvider) {
        this.module = engagementModule;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ProvideCacheDaoFactory create(EngagementModule engagementModule, Provider<AppDatabase> appDatabaseProvider) {
        return new ProvideCacheDaoFactory(engagementModule, appDatabaseProvider);
    }

    public static CacheDao provideCacheDao(EngagementModule engagementModule, AppDatabase appDatabase) {
        // A null from the module makes checkNotNullFromProvides throw instead of returning.
        return Preconditions.checkNotNullFromProvides(engagementModule.provideEngagementLikeDao(appDatabase));
    }

    @Override
    public CacheDao get() {
        return provideCacheDao(this.module, this.appDatabaseProvider.get());
    }
}
