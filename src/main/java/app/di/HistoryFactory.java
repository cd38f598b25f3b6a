package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.ixbenor.cache.RecordSyncSource;

/**
 * Supplies RecordSyncSource from the value returned by DaoModule.providePpReligionDao for the
 * database.
 */
public final class HistoryFactory implements Factory<RecordSyncSource> {
    private final DaoModule module;
    private final Provider<MasterDatabase> zhActivityDatabase;

    public HistoryFactory(DaoModule daoModule, Provider<MasterDatabase> provider) {
        this.module = daoModule;
        this.zhActivityDatabase = provider;
    }

    public static HistoryFactory create(DaoModule daoModule, Provider<MasterDatabase> provider) {
        return new HistoryFactory(daoModule, provider);
    }

    public static RecordSyncSource provideRecordSyncSource(DaoModule daoModule, MasterDatabase masterDatabase) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException at
        // provision time.
        return Preconditions.checkNotNullFromProvides(daoModule.providePpReligionDao(masterDatabase));
    }

    @Override
    public RecordSyncSource get() {
        // The database is fetched from its provider on every call.
        return provideRecordSyncSource(this.module, this.zhActivityDatabase.get());
    }
}
