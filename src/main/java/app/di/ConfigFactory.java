/*
 * Each get() resolves the database from its provider and passes it with the held module to
 * provideCacheStore. The module is called again on every get(). The result type is
 * ServiceFactory's 29th dependency.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.horoscope.cache.HoroscopeManglikDao;

/**
 * Supplies HoroscopeManglikDao from the value returned by DaoModule.provideHoroscopeManglikDao for the
 * database.
 */
public final class ConfigFactory implements Factory<HoroscopeManglikDao> {
    private final DaoModule module;
    /**
     * Only dereferenced in get(); building the factory does not touch the database.
     */
    private final Provider<MasterDatabase> zhActivityDatabase;

    public ConfigFactory(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        this.module = daoModule;
        this.zhActivityDatabase = masterDatabaseProvider;
    }

    public static ConfigFactory create(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        return new ConfigFactory(daoModule, masterDatabaseProvider);
    }

    public static HoroscopeManglikDao provideCacheStore(DaoModule daoModule, MasterDatabase masterDatabase) {
        // A null DAO returned by the module stops here with a NullPointerException rather than
        // reaching callers.
        return Preconditions.checkNotNullFromProvides(daoModule.provideHoroscopeManglikDao(masterDatabase));
    }

    @Override
    public HoroscopeManglikDao get() {
        return provideCacheStore(this.module, this.zhActivityDatabase.get());
    }
}
