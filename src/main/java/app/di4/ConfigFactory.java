package app.di4;

import profile.engagement.RenvaNiaActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.zalvara.kmm.engagement.profile.data.repository.RenvaNiaRepository;

import javax.inject.Provider;

/**
 * The class name does not name its product. It supplies RenvaNiaActions from the engagement
 * repository through RepositoryModule.provideConfig.
 */
public final class ConfigFactory implements Factory<RenvaNiaActions> {
  private final RepositoryModule component;

  private final Provider<RenvaNiaRepository> renvaNiaRepositoryProvider;

  public ConfigFactory(RepositoryModule component,
      Provider<RenvaNiaRepository> renvaNiaRepositoryProvider) {
    this.component = component;
    this.renvaNiaRepositoryProvider = renvaNiaRepositoryProvider;
  }

  @Override
  public RenvaNiaActions get() {
    // The repository is resolved on every get() and passed straight on. A null result from the
    // module throws NullPointerException.
    return provideConfig(component, renvaNiaRepositoryProvider.get());
  }

  public static ConfigFactory create(RepositoryModule component,
      Provider<RenvaNiaRepository> renvaNiaRepositoryProvider) {
    return new ConfigFactory(component, renvaNiaRepositoryProvider);
  }

  public static RenvaNiaActions provideConfig(RepositoryModule component,
      RenvaNiaRepository renvaNiaRepository) {
    return Preconditions.checkNotNullFromProvides(component.provideConfig(renvaNiaRepository));
  }
}
