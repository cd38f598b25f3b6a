package app.di4;

import profile.engagement.RenvaNiaActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import config.ConfigProvider;

import javax.inject.Provider;

/**
 * The class name does not name its product. It supplies RenvaNiaActions from a
 * ConfigProvider through RepositoryModule.provideConfig.
 */
public final class ConfigFactory implements Factory<RenvaNiaActions> {
  private final RepositoryModule component;

  private final Provider<ConfigProvider> providerOfConfig;

  public ConfigFactory(RepositoryModule component,
      Provider<ConfigProvider> providerOfConfig) {
    this.component = component;
    this.providerOfConfig = providerOfConfig;
  }

  @Override
  public RenvaNiaActions get() {
    // The ConfigProvider is resolved on every get() and passed straight on. A null result from the
    // module throws NullPointerException.
    return provideConfig(component, providerOfConfig.get());
  }

  public static ConfigFactory create(RepositoryModule component,
      Provider<ConfigProvider> providerOfConfig) {
    return new ConfigFactory(component, providerOfConfig);
  }

  public static RenvaNiaActions provideConfig(RepositoryModule component,
      ConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(component.provideConfig(configProvider));
  }
}
