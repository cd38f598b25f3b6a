/*
 * Supplies a CommentStore from DaoModule.providePpResidencyStatusDao, using the database taken
 * from its provider at each get(). Nothing is cached, so repeated gets repeat the module call.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.recordstore.CommentStore;

public final class BillingFactory implements Factory<CommentStore> {
    private final DaoModule module;
    /**
     * Read only inside get() and never in the constructor, so the database is not resolved until a
     * CommentStore is requested.
     */
    private final Provider<MasterDatabase> zhActivityDatabase;

    public BillingFactory(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        this.module = daoModule;
        this.zhActivityDatabase = masterDatabaseProvider;
    }

    public static BillingFactory create(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        return new BillingFactory(daoModule, masterDatabaseProvider);
    }

    public static CommentStore provideCommentStore(DaoModule daoModule, MasterDatabase masterDatabase) {
        // Throws a NullPointerException when the module returns null rather than passing null on.
        return Preconditions.checkNotNullFromProvides(daoModule.providePpResidencyStatusDao(masterDatabase));
    }

    @Override
    public CommentStore get() {
        return provideCommentStore(this.module, this.zhActivityDatabase.get());
    }
}
