/*
 * Supplies PpRangeViewModel from CoroutineDispatchers and a PpRangeSelectionUseCase through
 * IxbeNorModule.provideRangeViewModel. get() resolves both providers in that order and hands the
 * values to provideInstance, which turns a null module result into a NullPointerException. The
 * factory keeps no built view model.
 */
package di;

import app.di.IxbeNorModule;
import core.dispatchers.CoroutineDispatchers;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ixbenor.diet.PpRangeSelectionUseCase;
import ixbenor.state.PpRangeViewModel;

public final class IxbeNorModule_ProvideRangeViewModelFactory implements Factory<PpRangeViewModel> {
  private final IxbeNorModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Kept as a Provider so the use case is resolved only when a view model is requested, not when
   * the factory is made.
   */
  private final Provider<PpRangeSelectionUseCase> rangeSelectionUseCaseProvider;

  public IxbeNorModule_ProvideRangeViewModelFactory(IxbeNorModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PpRangeSelectionUseCase> rangeSelectionUseCaseProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.rangeSelectionUseCaseProvider = rangeSelectionUseCaseProvider;
  }

  public static IxbeNorModule_ProvideRangeViewModelFactory create(
      IxbeNorModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PpRangeSelectionUseCase> rangeSelectionUseCaseProvider) {
    return new IxbeNorModule_ProvideRangeViewModelFactory(module, dispatchersProvider, rangeSelectionUseCaseProvider);
  }

  /**
   * Order is dispatchers, then range selection use case, matching provideRangeViewModel. The
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PpRangeViewModel provideInstance(IxbeNorModule module,
      CoroutineDispatchers dispatchers, PpRangeSelectionUseCase rangeSelectionUseCase) {
    return Preconditions.checkNotNullFromProvides(module.provideRangeViewModel(dispatchers, rangeSelectionUseCase));
  }

  @Override
  public PpRangeViewModel get() {
    // Dispatchers are resolved before the use case, so an exception from the first leaves the
    // second uncalled.
    return provideInstance(module, dispatchersProvider.get(), rangeSelectionUseCaseProvider.get());
  }
}
