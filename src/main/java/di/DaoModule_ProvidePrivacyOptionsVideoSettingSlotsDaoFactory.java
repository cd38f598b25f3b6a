/*
 * Supplies the PrivacyOptionsVideoSettingSlotsDao made by
 * DaoModule.providePrivacyOptionsVideoSettingSlotsDao from a MasterDatabase. Each get() resolves
 * the database and routes it through provideInstance. No DAO is cached in the factory, so sharing
 * one instance across injections depends on the module or on scoping outside this class.
 */
package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.privacy.cache.PrivacyOptionsVideoSettingSlotsDao;

public final class DaoModule_ProvidePrivacyOptionsVideoSettingSlotsDaoFactory implements Factory<PrivacyOptionsVideoSettingSlotsDao> {
  private final DaoModule module;

  /**
   * Called once per get(), before the module; if it throws, the module method is not reached.
   */
  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePrivacyOptionsVideoSettingSlotsDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DaoModule_ProvidePrivacyOptionsVideoSettingSlotsDaoFactory create(
      DaoModule module, Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePrivacyOptionsVideoSettingSlotsDaoFactory(module, dependencyProvider);
  }

  /**
   * Static entry for callers holding a database already. The result passes through Preconditions.checkNotNullFromProvides the same
   * way as with get().
   */
  public static PrivacyOptionsVideoSettingSlotsDao provideInstance(DaoModule module,
      MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePrivacyOptionsVideoSettingSlotsDao(dependency));
  }

  @Override
  public PrivacyOptionsVideoSettingSlotsDao get() {
    return provideInstance(module, dependencyProvider.get());
  }
}
