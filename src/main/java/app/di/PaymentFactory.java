/*
 * On each get(), the database is taken from its provider and passed with the held module to
 * provideSettingsStore. Nothing is cached, so the module call repeats every time. The result type
 * is ServiceFactory's 32nd dependency.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import database.MasterDatabase;
import app.privacy.cache.PrivacyOptionsVideoSettingDaysDao;

/**
 * Supplies PrivacyOptionsVideoSettingDaysDao from the value returned by
 * DaoModule.providePrivacyOptionsVideoSettingDaysDao for the database.
 */
public final class PaymentFactory implements Factory<PrivacyOptionsVideoSettingDaysDao> {
    private final DaoModule module;
    /**
     * Read only inside get(); constructing the factory does not resolve the database.
     */
    private final Provider<MasterDatabase> zhActivityDatabase;

    public PaymentFactory(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        this.module = daoModule;
        this.zhActivityDatabase = masterDatabaseProvider;
    }

    public static PaymentFactory create(DaoModule daoModule, Provider<MasterDatabase> masterDatabaseProvider) {
        return new PaymentFactory(daoModule, masterDatabaseProvider);
    }

    public static PrivacyOptionsVideoSettingDaysDao provideSettingsStore(DaoModule daoModule, MasterDatabase masterDatabase) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
        // callers never see a null DAO.
        return Preconditions.checkNotNullFromProvides(daoModule.providePrivacyOptionsVideoSettingDaysDao(masterDatabase));
    }

    @Override
    public PrivacyOptionsVideoSettingDaysDao get() {
        return provideSettingsStore(this.module, this.zhActivityDatabase.get());
    }
}
