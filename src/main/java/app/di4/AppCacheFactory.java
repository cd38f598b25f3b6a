/*
 * Supplies the AppCache by calling RepositoryModule.provideAppCacheStore, which takes no
 * arguments, so this factory holds only the module.
 */
package app.di4;

import cache.AppCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCacheFactory implements Factory<AppCache> {
  private final RepositoryModule component;

  public AppCacheFactory(RepositoryModule component) {
    this.component = component;
  }

  @Override
  public AppCache get() {
    return provideAppCache(component);
  }

  public static AppCacheFactory create(RepositoryModule component) {
    return new AppCacheFactory(component);
  }

  public static AppCache provideAppCache(RepositoryModule component) {
    // A null store from the module fails here with a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(component.provideAppCacheStore());
  }
}
