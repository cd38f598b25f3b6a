/*
 * Supplies a RecordSyncSource by handing the database from its provider to
 * DaoModule.providePpReligionDao on each get(). The result is the same type ServiceFactory takes
 * as its 20th dependency.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.ixbenor.cache.RecordSyncSource;

public final class HistoryFactory implements Factory<RecordSyncSource> {
    private final DaoModule module;
    private final Provider<MasterDatabase> zhActivityDatabase;

    public HistoryFactory(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        this.module = daoModule;
        this.zhActivityDatabase = masterDatabaseProvider;
    }

    public static HistoryFactory create(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        return new HistoryFactory(daoModule, masterDatabaseProvider);
    }

    public static RecordSyncSource provideRecordSyncSource(DaoModule daoModule, MasterDatabase masterDatabase) {
        // Throws a NullPointerException if the module returns null, so the returned source is
        // never null.
        return Preconditions.checkNotNullFromProvides(daoModule.providePpReligionDao(masterDatabase));
    }

    @Override
    public RecordSyncSource get() {
        return provideRecordSyncSource(this.module, this.zhActivityDatabase.get());
    }
}
