/*
 * Supplies AstroCompatibilityInteractor instances from four Dagger providers: preference helper,
 * compatibility data source, profile detail API and a coroutine dispatcher. create() wraps the
 * providers. Each get() resolves all four and passes them through newInstance(), which calls the
 * constructor, so every call gives a new interactor. The dispatcher comes from the graph rather
 * than being fixed here, so the binding decides which dispatcher the interactor receives.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import profiledetail.ProfileDetailApi;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AstroCompatibilityInteractorFactory implements Factory<AstroCompatibilityInteractor> {
  private final Provider<IPreferenceHelper> prefsProvider;

  private final Provider<AstroCompatibilityDataSource> dataSourceProvider;

  private final Provider<ProfileDetailApi> remoteProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AstroCompatibilityInteractorFactory(Provider<IPreferenceHelper> prefsProvider,
      Provider<AstroCompatibilityDataSource> dataSourceProvider,
      Provider<ProfileDetailApi> remoteProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.prefsProvider = prefsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.remoteProvider = remoteProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AstroCompatibilityInteractor get() {
    // Resolution happens on each get(), so sharing of these dependencies is decided by their
    // providers, not by this factory.
    return newInstance(prefsProvider.get(), dataSourceProvider.get(), remoteProvider.get(), dispatcherProvider.get());
  }

  public static AstroCompatibilityInteractorFactory create(
      Provider<IPreferenceHelper> prefsProvider,
      Provider<AstroCompatibilityDataSource> dataSourceProvider,
      Provider<ProfileDetailApi> remoteProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AstroCompatibilityInteractorFactory(prefsProvider, dataSourceProvider, remoteProvider, dispatcherProvider);
  }

  public static AstroCompatibilityInteractor newInstance(IPreferenceHelper prefs,
      AstroCompatibilityDataSource dataSource, ProfileDetailApi remote,
      CoroutineDispatcher dispatcher) {
    return new AstroCompatibilityInteractor(prefs, dataSource, remote, dispatcher);
  }
}
