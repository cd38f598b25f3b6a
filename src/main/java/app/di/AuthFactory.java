/*
 * On each get(), the database is taken from its provider and passed with the held DaoModule to a
 * static method, which can also be called directly with a ready database to bypass the providers.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.privacy.cache.PrivacyOptionsAlbumSettingDao;

/**
 * Supplies PrivacyOptionsAlbumSettingDao from the value returned by DaoModule.providePrivacyOptionsAlbumSettingDao
 * for the database.
 */
public final class AuthFactory implements Factory<PrivacyOptionsAlbumSettingDao> {
    /**
     * Held directly rather than through a Provider, so the same module instance serves every
     * get().
     */
    private final DaoModule module;
    private final Provider<MasterDatabase> zhActivityDatabase;

    public AuthFactory(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        this.module = daoModule;
        this.zhActivityDatabase = masterDatabaseProvider;
    }

    public static AuthFactory create(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        return new AuthFactory(daoModule, masterDatabaseProvider);
    }

    public static PrivacyOptionsAlbumSettingDao provideOfflineStore(DaoModule daoModule, MasterDatabase masterDatabase) {
        // A null result from the module fails here with a NullPointerException instead of reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(daoModule.providePrivacyOptionsAlbumSettingDao(masterDatabase));
    }

    @Override
    public PrivacyOptionsAlbumSettingDao get() {
        return provideOfflineStore(this.module, this.zhActivityDatabase.get());
    }
}
