/*
 * Supplies a DistrictLookup by handing the database from its provider to
 * DaoModule.providePpStateDao on every get(). The result is the type ServiceFactory takes as its
 * 26th dependency.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.locations.sync.DistrictLookup;

public final class SessionFactory implements Factory<DistrictLookup> {
    private final DaoModule module;
    private final Provider<MasterDatabase> zhActivityDatabase;

    public SessionFactory(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        this.module = daoModule;
        this.zhActivityDatabase = masterDatabaseProvider;
    }

    public static SessionFactory create(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        return new SessionFactory(daoModule, masterDatabaseProvider);
    }

    public static DistrictLookup provideDistrictLookup(DaoModule daoModule, MasterDatabase masterDatabase) {
        // A null lookup from the module fails here with a NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(daoModule.providePpStateDao(masterDatabase));
    }

    @Override
    public DistrictLookup get() {
        return provideDistrictLookup(this.module, this.zhActivityDatabase.get());
    }
}
