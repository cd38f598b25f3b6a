/*
 * Dagger factory that yields the PageRepository from RepositoryModule.createPageRepository with no
 * other inputs. That repository type is the last input of HomeSessionComponentFactory.
 */
package app.di4;

import profile.engagement.PageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserComponentFactory implements Factory<PageRepository> {
  private final RepositoryModule module;

  public UserComponentFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PageRepository get() {
    // Each call goes back to the module, because no instance is kept here.
    return provideUserComponent(module);
  }

  public static UserComponentFactory create(RepositoryModule module) {
    return new UserComponentFactory(module);
  }

  public static PageRepository provideUserComponent(RepositoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.createPageRepository());
  }
}
