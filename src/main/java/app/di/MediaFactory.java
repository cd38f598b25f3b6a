/*
 * Supplies a RecordStoreB by passing the database from its provider to
 * DaoModule.providePpCurrencyDao on every get(). The result is the type ServiceFactory takes 3rd.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.recordstore.RecordStoreB;

public final class MediaFactory implements Factory<RecordStoreB> {
    private final DaoModule module;
    private final Provider<MasterDatabase> zhActivityDatabase;

    public MediaFactory(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        this.module = daoModule;
        this.zhActivityDatabase = masterDatabaseProvider;
    }

    public static MediaFactory create(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        return new MediaFactory(daoModule, masterDatabaseProvider);
    }

    public static RecordStoreB provideRecordStoreB(DaoModule daoModule, MasterDatabase masterDatabase) {
        // checkNotNullFromProvides throws a NullPointerException when the module yields null.
        return Preconditions.checkNotNullFromProvides(daoModule.providePpCurrencyDao(masterDatabase));
    }

    @Override
    public RecordStoreB get() {
        return provideRecordStoreB(this.module, this.zhActivityDatabase.get());
    }
}
