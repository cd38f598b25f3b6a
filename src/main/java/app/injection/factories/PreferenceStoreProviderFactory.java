/*
 * Dagger factory that produces a PreferenceStore around an IPreferenceHelper. Each get asks
 * helperProvider for a helper and wraps it in a new PreferenceStore through newInstance. Any
 * scoping comes from whatever provider is passed to create.
 */
package app.injection.factories;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceStoreProviderFactory implements Factory<PreferenceStore> {
  private final Provider<IPreferenceHelper> helperProvider;

  public PreferenceStoreProviderFactory(Provider<IPreferenceHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public PreferenceStore get() {
    return newInstance(helperProvider.get());
  }

  public static PreferenceStoreProviderFactory create(Provider<IPreferenceHelper> helperProvider) {
    return new PreferenceStoreProviderFactory(helperProvider);
  }

  public static PreferenceStore newInstance(IPreferenceHelper helper) {
    return new PreferenceStore(helper);
  }
}
