/*
 * Supplies a ClearableStore by handing the database from its provider to
 * DaoModule.providePpAgeDao. Each get() asks the database provider again and repeats the module
 * call, since this class caches nothing.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.recordstore.ClearableStore;

public final class AccountFactory implements Factory<ClearableStore> {
    private final DaoModule module;
    private final Provider<MasterDatabase> zhActivityDatabase;

    public AccountFactory(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        this.module = daoModule;
        this.zhActivityDatabase = masterDatabaseProvider;
    }

    public static AccountFactory create(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        return new AccountFactory(daoModule, masterDatabaseProvider);
    }

    public static ClearableStore provideClearableStore(DaoModule daoModule, MasterDatabase masterDatabase) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // caller never receives a null store from here.
        return Preconditions.checkNotNullFromProvides(daoModule.providePpAgeDao(masterDatabase));
    }

    @Override
    public ClearableStore get() {
        return provideClearableStore(this.module, this.zhActivityDatabase.get());
    }
}
