/*
 * Supplies a PreferenceStore by giving an IPreferenceHelper and a Logger to
 * RepositoryModule.providePreferenceStorage. get() resolves both providers, the helper first, and
 * the static method rejects a null store.
 */
package app.di4;

import com.zalvara.android.data.preference.IPreferenceHelper;
import logging.Logger;
import app.injection.factories.PreferenceStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
  private final RepositoryModule component;

  private final Provider<IPreferenceHelper> preferenceProvider;

  private final Provider<Logger> loggerProvider;

  public PreferenceStoreFactory(RepositoryModule component,
      Provider<IPreferenceHelper> preferenceProvider, Provider<Logger> loggerProvider) {
    this.component = component;
    this.preferenceProvider = preferenceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PreferenceStore get() {
    // Nothing is kept between calls. Two get() calls make two module calls and may yield distinct
    // stores over the helper the provider returns.
    return providePreferenceStore(component, preferenceProvider.get(), loggerProvider.get());
  }

  public static PreferenceStoreFactory create(RepositoryModule component,
      Provider<IPreferenceHelper> preferenceProvider, Provider<Logger> loggerProvider) {
    return new PreferenceStoreFactory(component, preferenceProvider, loggerProvider);
  }

  public static PreferenceStore providePreferenceStore(RepositoryModule component,
      IPreferenceHelper preference, Logger logger) {
    return Preconditions.checkNotNullFromProvides(component.providePreferenceStorage(preference, logger));
  }
}
