/*
 * Produces a CountRepository from SettingsOptions and SettingsResources through
 * RepositoryModule.provideSettings. get() resolves both providers, options first, and the static
 * provideSettings rejects a null result.
 */
package app.di4;

import count.CountRepository;
import settings.SettingsOptions;
import settings.SettingsResources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<CountRepository> {
  private final RepositoryModule component;

  private final Provider<SettingsOptions> optionsProvider;

  private final Provider<SettingsResources> resourcesProvider;

  public SettingsFactory(RepositoryModule component, Provider<SettingsOptions> optionsProvider,
      Provider<SettingsResources> resourcesProvider) {
    this.component = component;
    this.optionsProvider = optionsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CountRepository get() {
    // No instance is retained, so every get() yields whatever the module returns for the options
    // and resources resolved on that call.
    return provideSettings(component, optionsProvider.get(), resourcesProvider.get());
  }

  public static CountRepository provideSettings(RepositoryModule component,
      SettingsOptions options, SettingsResources resources) {
    return Preconditions.checkNotNullFromProvides(component.provideSettings(options, resources));
  }

  public static SettingsFactory create(RepositoryModule component,
      Provider<SettingsOptions> optionsProvider, Provider<SettingsResources> resourcesProvider) {
    return new SettingsFactory(component, optionsProvider, resourcesProvider);
  }
}
