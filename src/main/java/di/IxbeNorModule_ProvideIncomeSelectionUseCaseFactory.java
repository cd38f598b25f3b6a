/*
 * Supplies PpIncomeSelectionUseCase by resolving four dependencies and handing them to
 * IxbeNorModule.provideIncomeSelectionUseCase. get() reads each Provider, then calls
 * provideInstance, which applies checkNotNullFromProvides to the module's result. The factory
 * stores only the module and the four providers, so every get() resolves all inputs again and
 * calls the module again.
 */
package di;

import app.di.IxbeNorModule;
import javax.inject.Provider;
import app.locations.sync.LocationQueriesStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.recordstore.RecordStoreB;
import app.ixbenor.cache.NestedValueSource;
import app.ixbenor.cache.ValueListSource;
import ixbenor.diet.PpIncomeSelectionUseCase;

/**
 * Builds PpIncomeSelectionUseCase from a RecordStoreB, a LocationQueriesStore, a ValueListSource
 * and a NestedValueSource. In this set, the latter two types are produced by the from-nested and
 * to-nested income-range DAO factories.
 */
public final class IxbeNorModule_ProvideIncomeSelectionUseCaseFactory implements Factory<PpIncomeSelectionUseCase> {
  private final IxbeNorModule module;

  /**
   * Like the other three Provider fields, this is only read inside get(), so building the factory
   * resolves none of the four inputs.
   */
  private final Provider<RecordStoreB> recordStoreBProvider;

  private final Provider<LocationQueriesStore> locationQueriesStoreProvider;

  private final Provider<ValueListSource> valueListSourceProvider;

  private final Provider<NestedValueSource> nestedValueSourceProvider;

  public IxbeNorModule_ProvideIncomeSelectionUseCaseFactory(
      IxbeNorModule module, Provider<RecordStoreB> recordStoreBProvider,
      Provider<LocationQueriesStore> locationQueriesStoreProvider,
      Provider<ValueListSource> valueListSourceProvider,
      Provider<NestedValueSource> nestedValueSourceProvider) {
    this.module = module;
    this.recordStoreBProvider = recordStoreBProvider;
    this.locationQueriesStoreProvider = locationQueriesStoreProvider;
    this.valueListSourceProvider = valueListSourceProvider;
    this.nestedValueSourceProvider = nestedValueSourceProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same five arguments in the same order.
   */
  public static IxbeNorModule_ProvideIncomeSelectionUseCaseFactory create(
      IxbeNorModule module, Provider<RecordStoreB> recordStoreBProvider,
      Provider<LocationQueriesStore> locationQueriesStoreProvider,
      Provider<ValueListSource> valueListSourceProvider,
      Provider<NestedValueSource> nestedValueSourceProvider) {
    return new IxbeNorModule_ProvideIncomeSelectionUseCaseFactory(module, recordStoreBProvider, locationQueriesStoreProvider, valueListSourceProvider, nestedValueSourceProvider);
  }

  /**
   * Direct entry for callers that already hold all four values. Their order here matches
   * provideIncomeSelectionUseCase, and a null result from the module raises NullPointerException
   * instead of being returned.
   */
  public static PpIncomeSelectionUseCase provideInstance(IxbeNorModule module,
      RecordStoreB recordStoreB, LocationQueriesStore locationQueriesStore,
      ValueListSource valueListSource, NestedValueSource nestedValueSource) {
    return Preconditions.checkNotNullFromProvides(module.provideIncomeSelectionUseCase(recordStoreB, locationQueriesStore, valueListSource, nestedValueSource));
  }

  @Override
  public PpIncomeSelectionUseCase get() {
    // Providers are called left to right on each get(), starting with recordStoreBProvider. An
    // exception from one stops the rest.
    return provideInstance(module, recordStoreBProvider.get(), locationQueriesStoreProvider.get(), valueListSourceProvider.get(), nestedValueSourceProvider.get());
  }
}
