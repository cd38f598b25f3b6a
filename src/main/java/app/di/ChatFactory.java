/*
 * Each get() takes the database from its provider and forwards it with the held module to
 * provideSearchHistoryStore. No instance is kept between calls. The result type is
 * ServiceFactory's 30th dependency.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.privacy.cache.PrivacyOptionsPhotoDao;

/**
 * Supplies PrivacyOptionsPhotoDao from the value returned by DaoModule.providePrivacyOptionsPhotoDao
 * for the database.
 */
public final class ChatFactory implements Factory<PrivacyOptionsPhotoDao> {
    private final DaoModule module;
    /**
     * Not queried in the constructor; the database is first resolved when get() runs.
     */
    private final Provider<MasterDatabase> zhActivityDatabase;

    public ChatFactory(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        this.module = daoModule;
        this.zhActivityDatabase = masterDatabaseProvider;
    }

    public static ChatFactory create(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        return new ChatFactory(daoModule, masterDatabaseProvider);
    }

    public static PrivacyOptionsPhotoDao provideSearchHistoryStore(DaoModule daoModule, MasterDatabase masterDatabase) {
        // checkNotNullFromProvides rejects a null DAO from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(daoModule.providePrivacyOptionsPhotoDao(masterDatabase));
    }

    @Override
    public PrivacyOptionsPhotoDao get() {
        return provideSearchHistoryStore(this.module, this.zhActivityDatabase.get());
    }
}
