/*
 * Supplies LookupLocalDataSource by combining CoroutineDispatchers, a KeyValueStore and a
 * LookupDataSource through IxbeNorModule.provideLookupDataSource. get() resolves the three
 * providers in order and passes the values to provideInstance, which null-checks the module's
 * result. The factory keeps no built instance, so each get() repeats both steps.
 */
package di;

import app.di.IxbeNorModule;
import core.dispatchers.CoroutineDispatchers;
import javax.inject.Provider;
import app.storage.KeyValueStore;
import lookup.LookupDataSource;
import app.lookup.local.LookupLocalDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IxbeNorModule_ProvideLookupDataSourceFactory implements Factory<LookupLocalDataSource> {
  private final IxbeNorModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  /**
   * The factory produces LookupLocalDataSource but consumes LookupDataSource; these are two
   * separately imported types.
   */
  private final Provider<LookupDataSource> lookupDataSourceProvider;

  public IxbeNorModule_ProvideLookupDataSourceFactory(IxbeNorModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<LookupDataSource> lookupDataSourceProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.lookupDataSourceProvider = lookupDataSourceProvider;
  }

  public static IxbeNorModule_ProvideLookupDataSourceFactory create(
      IxbeNorModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<LookupDataSource> lookupDataSourceProvider) {
    return new IxbeNorModule_ProvideLookupDataSourceFactory(module, dispatchersProvider, keyValueStoreProvider, lookupDataSourceProvider);
  }

  /**
   * Usable by callers that already hold all three values; a null from provideLookupDataSource
   * raises NullPointerException.
   */
  public static LookupLocalDataSource provideInstance(IxbeNorModule module,
      CoroutineDispatchers dispatchers, KeyValueStore keyValueStore,
      LookupDataSource lookupDataSource) {
    return Preconditions.checkNotNullFromProvides(module.provideLookupDataSource(dispatchers, keyValueStore, lookupDataSource));
  }

  @Override
  public LookupLocalDataSource get() {
    return provideInstance(module, dispatchersProvider.get(), keyValueStoreProvider.get(), lookupDataSourceProvider.get());
  }
}
