/*
 * Supplies a PreferenceSource by passing the database from its provider to
 * DaoModule.providePpCasteDao at each get(). The result is the type ServiceFactory takes as its
 * 21st dependency.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.ixbenor.cache.PreferenceSource;

public final class ZoneFactory implements Factory<PreferenceSource> {
    private final DaoModule module;
    private final Provider<MasterDatabase> zhActivityDatabase;

    public ZoneFactory(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        this.module = daoModule;
        this.zhActivityDatabase = masterDatabaseProvider;
    }

    public static ZoneFactory create(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        return new ZoneFactory(daoModule, masterDatabaseProvider);
    }

    public static PreferenceSource providePreferenceSource(DaoModule daoModule, MasterDatabase masterDatabase) {
        // A null source from the module fails here with a NullPointerException rather than being
        // passed on.
        return Preconditions.checkNotNullFromProvides(daoModule.providePpCasteDao(masterDatabase));
    }

    @Override
    public PreferenceSource get() {
        return providePreferenceSource(this.module, this.zhActivityDatabase.get());
    }
}
