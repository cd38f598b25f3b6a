/*
 * Supplies a RecordStoreC from DaoModule.providePpDietDao, using the database taken from its
 * provider each time get() runs. The result type is ServiceFactory's 4th dependency.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.recordstore.RecordStoreC;

public final class LocaleFactory implements Factory<RecordStoreC> {
    private final DaoModule module;
    private final Provider<MasterDatabase> zhActivityDatabase;

    public LocaleFactory(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        this.module = daoModule;
        this.zhActivityDatabase = masterDatabaseProvider;
    }

    public static LocaleFactory create(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        return new LocaleFactory(daoModule, masterDatabaseProvider);
    }

    public static RecordStoreC provideRecordStoreC(DaoModule daoModule, MasterDatabase masterDatabase) {
        // A null result from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(daoModule.providePpDietDao(masterDatabase));
    }

    @Override
    public RecordStoreC get() {
        return provideRecordStoreC(this.module, this.zhActivityDatabase.get());
    }
}
