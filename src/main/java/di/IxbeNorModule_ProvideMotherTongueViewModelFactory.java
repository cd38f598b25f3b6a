/*
 * Supplies PpMotherTongueViewModel from eight inputs through
 * IxbeNorModule.provideMotherTongueViewModel: CoroutineDispatchers, an IxbeNorDaoWrapper, a
 * display-value use case, a SuggestionsRepository, an AuthSession, a mother-tongue use case, an
 * AliasStore and an IxbeNorRepository. get() resolves all eight providers left to right and passes
 * the values to provideInstance, which null-checks the module's result. The factory keeps only its
 * module and providers, so every get() resolves the inputs again and calls the module again.
 */
package di;

import app.di.IxbeNorModule;
import app.auth.session.AuthSession;
import core.dispatchers.CoroutineDispatchers;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.recordstore.AliasStore;
import ppstore.IxbeNorDaoWrapper;
import app.ixbenor.repository.IxbeNorRepository;
import app.ixbenor.repository.SuggestionsRepository;
import ixbenor.diet.PpDisplayValueUseCase;
import ixbenor.diet.PpMotherTongueUseCase;
import ixbenor.state.PpMotherTongueViewModel;

public final class IxbeNorModule_ProvideMotherTongueViewModelFactory implements Factory<PpMotherTongueViewModel> {
  private final IxbeNorModule module;

  /**
   * The eight Provider fields are read only inside get(), one call each per invocation, so
   * constructing the factory resolves none of them.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<IxbeNorDaoWrapper> daoWrapperProvider;

  private final Provider<PpDisplayValueUseCase> displayValueUseCaseProvider;

  /**
   * Whether the SuggestionsRepository is shared or fresh depends on what this Provider returns,
   * because this class asks for it again on each get().
   */
  private final Provider<SuggestionsRepository> suggestionsRepositoryProvider;

  /**
   * The session is fetched at get() time, so a view model built later receives whatever
   * AuthSession the provider yields at that moment.
   */
  private final Provider<AuthSession> authSessionProvider;

  private final Provider<PpMotherTongueUseCase> motherTongueUseCaseProvider;

  private final Provider<AliasStore> aliasStoreProvider;

  private final Provider<IxbeNorRepository> ixbeNorRepositoryProvider;

  public IxbeNorModule_ProvideMotherTongueViewModelFactory(
      IxbeNorModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IxbeNorDaoWrapper> daoWrapperProvider,
      Provider<PpDisplayValueUseCase> displayValueUseCaseProvider,
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<AuthSession> authSessionProvider,
      Provider<PpMotherTongueUseCase> motherTongueUseCaseProvider,
      Provider<AliasStore> aliasStoreProvider,
      Provider<IxbeNorRepository> ixbeNorRepositoryProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.daoWrapperProvider = daoWrapperProvider;
    this.displayValueUseCaseProvider = displayValueUseCaseProvider;
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
    this.authSessionProvider = authSessionProvider;
    this.motherTongueUseCaseProvider = motherTongueUseCaseProvider;
    this.aliasStoreProvider = aliasStoreProvider;
    this.ixbeNorRepositoryProvider = ixbeNorRepositoryProvider;
  }

  public static IxbeNorModule_ProvideMotherTongueViewModelFactory create(
      IxbeNorModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IxbeNorDaoWrapper> daoWrapperProvider,
      Provider<PpDisplayValueUseCase> displayValueUseCaseProvider,
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<AuthSession> authSessionProvider,
      Provider<PpMotherTongueUseCase> motherTongueUseCaseProvider,
      Provider<AliasStore> aliasStoreProvider,
      Provider<IxbeNorRepository> ixbeNorRepositoryProvider) {
    return new IxbeNorModule_ProvideMotherTongueViewModelFactory(module, dispatchersProvider, daoWrapperProvider, displayValueUseCaseProvider, suggestionsRepositoryProvider, authSessionProvider, motherTongueUseCaseProvider, aliasStoreProvider, ixbeNorRepositoryProvider);
  }

  /**
   * The eight parameters appear in the same order the module method takes them. Callers with all
   * values already resolved can call this directly, and a null result raises NullPointerException.
   */
  public static PpMotherTongueViewModel provideInstance(IxbeNorModule module,
      CoroutineDispatchers dispatchers, IxbeNorDaoWrapper daoWrapper,
      PpDisplayValueUseCase displayValueUseCase, SuggestionsRepository suggestionsRepository,
      AuthSession authSession, PpMotherTongueUseCase motherTongueUseCase, AliasStore aliasStore,
      IxbeNorRepository ixbeNorRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideMotherTongueViewModel(dispatchers, daoWrapper, displayValueUseCase, suggestionsRepository, authSession, motherTongueUseCase, aliasStore, ixbeNorRepository));
  }

  @Override
  public PpMotherTongueViewModel get() {
    // Arguments are evaluated left to right, from dispatchersProvider through
    // ixbeNorRepositoryProvider. If one provider throws, those after it are not called and no view
    // model is built.
    return provideInstance(module, dispatchersProvider.get(), daoWrapperProvider.get(), displayValueUseCaseProvider.get(), suggestionsRepositoryProvider.get(), authSessionProvider.get(), motherTongueUseCaseProvider.get(), aliasStoreProvider.get(), ixbeNorRepositoryProvider.get());
  }
}
