/*
 * Exposes a ProfileListRepository built from a RenvaNiaRepository. get() resolves that repository,
 * and provideLocalRepository passes it to RepositoryModule.provideProfileListRepository, throwing
 * NullPointerException on a null result. ProfileRepositoryFactory2 in this package is the factory
 * for the RenvaNiaRepository type.
 */
package app.di4;

import com.zalvara.kmm.engagement.profile.data.repository.RenvaNiaRepository;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileListRepository by wrapping the RenvaNiaRepository that comes from
 * renvaNiaRepositoryProvider.
 */
public final class LocalRepositoryFactory implements Factory<ProfileListRepository> {
  private final RepositoryModule component;

  private final Provider<RenvaNiaRepository> renvaNiaRepositoryProvider;

  public LocalRepositoryFactory(RepositoryModule component,
      Provider<RenvaNiaRepository> renvaNiaRepositoryProvider) {
    this.component = component;
    this.renvaNiaRepositoryProvider = renvaNiaRepositoryProvider;
  }

  @Override
  public ProfileListRepository get() {
    // Each call resolves the repository again. If the provider hands back a new repository each
    // time, each ProfileListRepository sits on its own instance.
    return provideLocalRepository(component, renvaNiaRepositoryProvider.get());
  }

  public static LocalRepositoryFactory create(RepositoryModule component,
      Provider<RenvaNiaRepository> renvaNiaRepositoryProvider) {
    return new LocalRepositoryFactory(component, renvaNiaRepositoryProvider);
  }

  public static ProfileListRepository provideLocalRepository(RepositoryModule component,
      RenvaNiaRepository renvaNiaRepository) {
    return Preconditions.checkNotNullFromProvides(component.provideProfileListRepository(renvaNiaRepository));
  }
}
