/*
 * Builds CoroutineRepository objects for dependency injection from two providers, one for
 * coroutine dispatchers and one for a DataSource.
 */
package app.mime.di;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import data.DataSource;
import dagger.internal.Factory;

public final class CoroutineRepositoryFactory implements Factory<CoroutineRepository> {
  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<DataSource> sourceProvider;

  public CoroutineRepositoryFactory(Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<DataSource> sourceProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CoroutineRepository get() {
    return newInstance(dispatchersProvider.get(), sourceProvider.get());
  }

  public static CoroutineRepositoryFactory create(Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<DataSource> sourceProvider) {
    return new CoroutineRepositoryFactory(dispatchersProvider, sourceProvider);
  }

  /**
   * Construction path that skips the providers, for callers that already hold both dependencies.
   */
  public static CoroutineRepository newInstance(AppCoroutineDispatchers dispatchers, DataSource source) {
    return new CoroutineRepository(dispatchers, source);
  }
}
