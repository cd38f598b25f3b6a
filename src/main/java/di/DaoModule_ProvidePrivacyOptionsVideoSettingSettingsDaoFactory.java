/*
 * Supplies the PrivacyOptionsVideoSettingSettingsDao that DaoModule builds from a MasterDatabase.
 * get() resolves the database through dependencyProvider and passes it to provideInstance, where a
 * null module result is turned into a NullPointerException. The factory stores only its module and
 * provider, so each get() reaches the module again.
 */
package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.privacy.cache.PrivacyOptionsVideoSettingSettingsDao;

public final class DaoModule_ProvidePrivacyOptionsVideoSettingSettingsDaoFactory implements Factory<PrivacyOptionsVideoSettingSettingsDao> {
  private final DaoModule module;

  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePrivacyOptionsVideoSettingSettingsDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Takes the same arguments as the constructor. The provider is stored, not called, so the
   * database is first resolved on the first get().
   */
  public static DaoModule_ProvidePrivacyOptionsVideoSettingSettingsDaoFactory create(
      DaoModule module, Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePrivacyOptionsVideoSettingSettingsDaoFactory(module, dependencyProvider);
  }

  /**
   * Lets callers that already hold a database skip the Provider. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PrivacyOptionsVideoSettingSettingsDao provideInstance(DaoModule module,
      MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePrivacyOptionsVideoSettingSettingsDao(dependency));
  }

  @Override
  public PrivacyOptionsVideoSettingSettingsDao get() {
    return provideInstance(module, dependencyProvider.get());
  }
}
