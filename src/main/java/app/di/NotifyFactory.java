/*
 * Supplies a UserStore by handing the database from its provider to
 * DaoModule.providePpWorkingWithDao at each get(). The result is the type ServiceFactory takes as
 * its 15th dependency.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.recordstore.UserStore;

public final class NotifyFactory implements Factory<UserStore> {
    private final DaoModule module;
    private final Provider<MasterDatabase> zhActivityDatabase;

    public NotifyFactory(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        this.module = daoModule;
        this.zhActivityDatabase = masterDatabaseProvider;
    }

    public static NotifyFactory create(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        return new NotifyFactory(daoModule, masterDatabaseProvider);
    }

    public static UserStore provideUserStore(DaoModule daoModule, MasterDatabase masterDatabase) {
        // A null store from the module fails here with a NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(daoModule.providePpWorkingWithDao(masterDatabase));
    }

    @Override
    public UserStore get() {
        return provideUserStore(this.module, this.zhActivityDatabase.get());
    }
}
