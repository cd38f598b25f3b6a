/*
 * Supplies PrefSaverOld instances to Dagger's dependency graph. The constructor keeps five
 * providers, and each get() call pulls one value from each provider and passes them in constructor
 * order to newInstance, which builds a new PrefSaverOld. Whether the dependencies are shared
 * across calls depends on how their providers are scoped, not on this class.
 */
package com.zalvara.android.data.preference;

import com.zalvara.android.feature.app_update.data.InAppUpdateLocalStorage;

import javax.inject.Provider;

import app.experiment.ExperimentContext;
import app.experiment.ExperimentRequest;

import dagger.internal.Factory;

public final class PrefSaverOld_Factory implements Factory<PrefSaverOld> {
  private final Provider<PreferenceUtil> oldPrefProvider;

  private final Provider<ExperimentContext> prefStoreProvider;

  private final Provider<ExperimentRequest> experimentStoreProvider;

  private final Provider<IPreferenceHelper> appPreferenceHelperProvider;

  private final Provider<InAppUpdateLocalStorage> inAppUpdateLocalStorageProvider;

  /**
   * Stores providers rather than instances, so no dependency is resolved until get() runs.
   */
  public PrefSaverOld_Factory(Provider<PreferenceUtil> oldPrefProvider,
      Provider<ExperimentContext> prefStoreProvider,
      Provider<ExperimentRequest> experimentStoreProvider,
      Provider<IPreferenceHelper> appPreferenceHelperProvider,
      Provider<InAppUpdateLocalStorage> inAppUpdateLocalStorageProvider) {
    this.oldPrefProvider = oldPrefProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.experimentStoreProvider = experimentStoreProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.inAppUpdateLocalStorageProvider = inAppUpdateLocalStorageProvider;
  }

  @Override
  public PrefSaverOld get() {
    // Every call constructs a new PrefSaverOld; the factory itself caches nothing.
    return newInstance(oldPrefProvider.get(), prefStoreProvider.get(), experimentStoreProvider.get(), appPreferenceHelperProvider.get(), inAppUpdateLocalStorageProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used when the dependency graph is wired.
   */
  public static PrefSaverOld_Factory create(Provider<PreferenceUtil> oldPrefProvider,
      Provider<ExperimentContext> prefStoreProvider,
      Provider<ExperimentRequest> experimentStoreProvider,
      Provider<IPreferenceHelper> appPreferenceHelperProvider,
      Provider<InAppUpdateLocalStorage> inAppUpdateLocalStorageProvider) {
    return new PrefSaverOld_Factory(oldPrefProvider, prefStoreProvider, experimentStoreProvider, appPreferenceHelperProvider, inAppUpdateLocalStorageProvider);
  }

  /**
   * Builds the object directly from ready values, with no providers involved.
   */
  public static PrefSaverOld newInstance(PreferenceUtil oldPref, ExperimentContext prefStore,
      ExperimentRequest experimentStore, IPreferenceHelper appPreferenceHelper,
      InAppUpdateLocalStorage inAppUpdateLocalStorage) {
    return new PrefSaverOld(oldPref, prefStore, experimentStore, appPreferenceHelper, inAppUpdateLocalStorage);
  }
}
