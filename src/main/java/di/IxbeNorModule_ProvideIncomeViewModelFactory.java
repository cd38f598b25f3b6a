/*
 * Supplies PpIncomeViewModel from CoroutineDispatchers, a PpIncomeSelectionUseCase and a
 * PpDisplayValueUseCase through IxbeNorModule.provideIncomeViewModel. get() resolves the three
 * providers in declaration order and passes the values to provideInstance, which null-checks the
 * module's result. Nothing is cached, so each get() resolves the inputs and calls the module anew.
 */
package di;

import app.di.IxbeNorModule;
import core.dispatchers.CoroutineDispatchers;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ixbenor.diet.PpDisplayValueUseCase;
import ixbenor.diet.PpIncomeSelectionUseCase;
import ixbenor.state.PpIncomeViewModel;

public final class IxbeNorModule_ProvideIncomeViewModelFactory implements Factory<PpIncomeViewModel> {
  private final IxbeNorModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Held as a Provider rather than the use case itself, so the use case is obtained only when
   * get() runs, not when this factory is made.
   */
  private final Provider<PpIncomeSelectionUseCase> incomeSelectionUseCaseProvider;

  private final Provider<PpDisplayValueUseCase> displayValueUseCaseProvider;

  public IxbeNorModule_ProvideIncomeViewModelFactory(IxbeNorModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PpIncomeSelectionUseCase> incomeSelectionUseCaseProvider,
      Provider<PpDisplayValueUseCase> displayValueUseCaseProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.incomeSelectionUseCaseProvider = incomeSelectionUseCaseProvider;
    this.displayValueUseCaseProvider = displayValueUseCaseProvider;
  }

  public static IxbeNorModule_ProvideIncomeViewModelFactory create(
      IxbeNorModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PpIncomeSelectionUseCase> incomeSelectionUseCaseProvider,
      Provider<PpDisplayValueUseCase> displayValueUseCaseProvider) {
    return new IxbeNorModule_ProvideIncomeViewModelFactory(module, dispatchersProvider, incomeSelectionUseCaseProvider, displayValueUseCaseProvider);
  }

  /**
   * Parameter order follows provideIncomeViewModel. The result passes through Preconditions.checkNotNullFromProvides before being
   * returned.
   */
  public static PpIncomeViewModel provideInstance(IxbeNorModule module,
      CoroutineDispatchers dispatchers, PpIncomeSelectionUseCase incomeSelectionUseCase,
      PpDisplayValueUseCase displayValueUseCase) {
    return Preconditions.checkNotNullFromProvides(module.provideIncomeViewModel(dispatchers, incomeSelectionUseCase, displayValueUseCase));
  }

  @Override
  public PpIncomeViewModel get() {
    // Arguments are evaluated left to right, so dispatchers are resolved first. If an earlier
    // provider throws, the later ones are not called and no view model is built.
    return provideInstance(module, dispatchersProvider.get(), incomeSelectionUseCaseProvider.get(), displayValueUseCaseProvider.get());
  }
}
