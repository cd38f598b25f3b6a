/*
 * Dagger factory that yields a PreferenceStore from RepositoryModule.createPreferenceStore,
 * combining an IPreferenceHelper and an IPersistablePreferencesHelper. PreferenceStore is an input
 * to ConfigComponentFactory and FeatureFlagComponentFactory, so both depend on how this factory
 * builds it.
 */
package app.di4;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import preferences.PreferenceStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceHelperComponentFactory implements Factory<PreferenceStore> {
  private final RepositoryModule module;

  private final Provider<IPreferenceHelper> preferenceHelper;

  private final Provider<IPersistablePreferencesHelper> persistablePreferencesHelper;

  public PreferenceHelperComponentFactory(RepositoryModule module,
      Provider<IPreferenceHelper> preferenceHelper,
      Provider<IPersistablePreferencesHelper> persistablePreferencesHelper) {
    this.module = module;
    this.preferenceHelper = preferenceHelper;
    this.persistablePreferencesHelper = persistablePreferencesHelper;
  }

  @Override
  public PreferenceStore get() {
    // The plain helper is resolved before the persistable one. Nothing is kept, so each get() asks
    // the module for a store again, and any sharing comes from the providers or the module.
    return providePreferenceStore(module, preferenceHelper.get(), persistablePreferencesHelper.get());
  }

  public static PreferenceHelperComponentFactory create(RepositoryModule module,
      Provider<IPreferenceHelper> preferenceHelper,
      Provider<IPersistablePreferencesHelper> persistablePreferencesHelper) {
    return new PreferenceHelperComponentFactory(module, preferenceHelper, persistablePreferencesHelper);
  }

  public static PreferenceStore providePreferenceStore(RepositoryModule module,
      IPreferenceHelper preferenceHelper,
      IPersistablePreferencesHelper persistablePreferencesHelper) {
    // A null store from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createPreferenceStore(preferenceHelper, persistablePreferencesHelper));
  }
}
