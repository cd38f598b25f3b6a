/*
 * Supplies a RecordStoreA from DaoModule.providePpChildrenDao, using the database taken from its
 * provider each time get() runs. The result type is ServiceFactory's 2nd dependency.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.recordstore.RecordStoreA;

public final class StorageFactory implements Factory<RecordStoreA> {
    private final DaoModule module;
    private final Provider<MasterDatabase> zhActivityDatabase;

    public StorageFactory(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        this.module = daoModule;
        this.zhActivityDatabase = masterDatabaseProvider;
    }

    public static StorageFactory create(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        return new StorageFactory(daoModule, masterDatabaseProvider);
    }

    public static RecordStoreA provideRecordStoreA(DaoModule daoModule, MasterDatabase masterDatabase) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(daoModule.providePpChildrenDao(masterDatabase));
    }

    @Override
    public RecordStoreA get() {
        return provideRecordStoreA(this.module, this.zhActivityDatabase.get());
    }
}
