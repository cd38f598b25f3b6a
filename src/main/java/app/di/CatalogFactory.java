/*
 * Supplies a LocationQueriesStore by passing the database from its provider to
 * DaoModule.providePpCountryDao on every get(). The result is the same type ServiceFactory takes
 * as its 25th dependency.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.locations.sync.LocationQueriesStore;

public final class CatalogFactory implements Factory<LocationQueriesStore> {
    private final DaoModule module;
    private final Provider<MasterDatabase> zhActivityDatabase;

    public CatalogFactory(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        this.module = daoModule;
        this.zhActivityDatabase = masterDatabaseProvider;
    }

    public static CatalogFactory create(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        return new CatalogFactory(daoModule, masterDatabaseProvider);
    }

    public static LocationQueriesStore provideLocationQueriesStore(DaoModule daoModule, MasterDatabase masterDatabase) {
        // A null return from the module is turned into a NullPointerException here, so callers can
        // rely on a value.
        return Preconditions.checkNotNullFromProvides(daoModule.providePpCountryDao(masterDatabase));
    }

    @Override
    public LocationQueriesStore get() {
        return provideLocationQueriesStore(this.module, this.zhActivityDatabase.get());
    }
}
