/*
 * Supplies SuggestionsRepository by resolving four inputs and passing them to
 * IxbeNorModule.provideSuggestionsRepository: an IxbeNorDaoWrapper, SuggestionsPreferenceData, a
 * SuggestionApi and a PreferenceSource. get() reads the providers left to right and calls
 * provideInstance, where checkNotNullFromProvides rejects a null result. Only the module and the
 * providers are stored, so the inputs are looked up again on every get().
 */
package di;

import app.di.IxbeNorModule;
import mirotec.SuggestionApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ppstore.IxbeNorDaoWrapper;
import app.ixbenor.cache.PreferenceSource;
import app.ixbenor.repository.SuggestionsRepository;
import suggestions.data.SuggestionsPreferenceData;

/**
 * Supplies a SuggestionsRepository from a IxbeNorDaoWrapper, SuggestionsPreferenceData,
 * a SuggestionApi and a PreferenceSource. No repository is stored here; each get() builds through
 * the module.
 */
public final class IxbeNorModule_ProvideSuggestionsRepositoryFactory implements Factory<SuggestionsRepository> {
  private final IxbeNorModule module;

  private final Provider<IxbeNorDaoWrapper> daoWrapperProvider;

  /**
   * SuggestionsPreferenceData and PreferenceSource are separate types with separate providers, and
   * this factory resolves each of them on its own.
   */
  private final Provider<SuggestionsPreferenceData> preferenceDataProvider;

  private final Provider<SuggestionApi> suggestionApiProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public IxbeNorModule_ProvideSuggestionsRepositoryFactory(
      IxbeNorModule module, Provider<IxbeNorDaoWrapper> daoWrapperProvider,
      Provider<SuggestionsPreferenceData> preferenceDataProvider,
      Provider<SuggestionApi> suggestionApiProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.daoWrapperProvider = daoWrapperProvider;
    this.preferenceDataProvider = preferenceDataProvider;
    this.suggestionApiProvider = suggestionApiProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Static counterpart of the constructor; it stores the providers and calls none of them.
   */
  public static IxbeNorModule_ProvideSuggestionsRepositoryFactory create(
      IxbeNorModule module, Provider<IxbeNorDaoWrapper> daoWrapperProvider,
      Provider<SuggestionsPreferenceData> preferenceDataProvider,
      Provider<SuggestionApi> suggestionApiProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new IxbeNorModule_ProvideSuggestionsRepositoryFactory(module, daoWrapperProvider, preferenceDataProvider, suggestionApiProvider, preferenceSourceProvider);
  }

  /**
   * Parameter order follows provideSuggestionsRepository. The result goes through Preconditions.checkNotNullFromProvides before the
   * return.
   */
  public static SuggestionsRepository provideInstance(IxbeNorModule module,
      IxbeNorDaoWrapper daoWrapper, SuggestionsPreferenceData preferenceData,
      SuggestionApi suggestionApi, PreferenceSource preferenceSource) {
    return Preconditions.checkNotNullFromProvides(module.provideSuggestionsRepository(daoWrapper, preferenceData, suggestionApi, preferenceSource));
  }

  @Override
  public SuggestionsRepository get() {
    // daoWrapperProvider is resolved first and preferenceSourceProvider last. An exception from
    // one leaves the later providers and the module uncalled.
    return provideInstance(module, daoWrapperProvider.get(), preferenceDataProvider.get(), suggestionApiProvider.get(), preferenceSourceProvider.get());
  }
}
