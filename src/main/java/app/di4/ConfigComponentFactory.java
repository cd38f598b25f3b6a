/*
 * Dagger factory that yields a Config from RepositoryModule.createConfig, given a FeatureFlags and
 * a PreferenceStore. FeatureFlagComponentFactory and PreferenceHelperComponentFactory yield those
 * two types, so a Config sits on top of both and on what they need in turn.
 */
package app.di4;

import appsettings.Config;
import appsettings.FeatureFlags;
import preferences.PreferenceStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigComponentFactory implements Factory<Config> {
  private final RepositoryModule module;

  private final Provider<FeatureFlags> featureFlags;

  private final Provider<PreferenceStore> preferenceStore;

  public ConfigComponentFactory(RepositoryModule module, Provider<FeatureFlags> featureFlags,
      Provider<PreferenceStore> preferenceStore) {
    this.module = module;
    this.featureFlags = featureFlags;
    this.preferenceStore = preferenceStore;
  }

  @Override
  public Config get() {
    // Both values are resolved on every call. This class keeps no Config, so any sharing of
    // instances comes from the providers it is given.
    return provideConfig(module, featureFlags.get(), preferenceStore.get());
  }

  public static ConfigComponentFactory create(RepositoryModule module,
      Provider<FeatureFlags> featureFlags, Provider<PreferenceStore> preferenceStore) {
    return new ConfigComponentFactory(module, featureFlags, preferenceStore);
  }

  public static Config provideConfig(RepositoryModule module, FeatureFlags featureFlags,
      PreferenceStore preferenceStore) {
    return Preconditions.checkNotNullFromProvides(module.createConfig(featureFlags, preferenceStore));
  }
}
