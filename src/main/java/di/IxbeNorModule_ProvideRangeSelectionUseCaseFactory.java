/*
 * Supplies PpRangeSelectionUseCase by passing an IxbeNorDaoWrapper and a PpDisplayValueUseCase to
 * IxbeNorModule.provideRangeSelectionUseCase. get() resolves the wrapper and then the
 * display-value use case, and provideInstance null-checks the module's result. No instance is
 * stored, so each get() calls the module again.
 */
package di;

import app.di.IxbeNorModule;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ppstore.IxbeNorDaoWrapper;
import ixbenor.diet.PpDisplayValueUseCase;
import ixbenor.diet.PpRangeSelectionUseCase;

/**
 * Builds PpRangeSelectionUseCase from a IxbeNorDaoWrapper and a PpDisplayValueUseCase.
 * Its output is the input that the range view model factory asks for.
 */
public final class IxbeNorModule_ProvideRangeSelectionUseCaseFactory implements Factory<PpRangeSelectionUseCase> {
  private final IxbeNorModule module;

  /**
   * Read on each get() rather than captured once, so a provider that returns new wrappers yields a
   * new input on every call.
   */
  private final Provider<IxbeNorDaoWrapper> daoWrapperProvider;

  private final Provider<PpDisplayValueUseCase> displayValueUseCaseProvider;

  public IxbeNorModule_ProvideRangeSelectionUseCaseFactory(
      IxbeNorModule module, Provider<IxbeNorDaoWrapper> daoWrapperProvider,
      Provider<PpDisplayValueUseCase> displayValueUseCaseProvider) {
    this.module = module;
    this.daoWrapperProvider = daoWrapperProvider;
    this.displayValueUseCaseProvider = displayValueUseCaseProvider;
  }

  public static IxbeNorModule_ProvideRangeSelectionUseCaseFactory create(
      IxbeNorModule module, Provider<IxbeNorDaoWrapper> daoWrapperProvider,
      Provider<PpDisplayValueUseCase> displayValueUseCaseProvider) {
    return new IxbeNorModule_ProvideRangeSelectionUseCaseFactory(module, daoWrapperProvider, displayValueUseCaseProvider);
  }

  /**
   * Parameter order follows provideRangeSelectionUseCase. Preconditions.checkNotNullFromProvides is applied before the return.
   */
  public static PpRangeSelectionUseCase provideInstance(IxbeNorModule module,
      IxbeNorDaoWrapper daoWrapper, PpDisplayValueUseCase displayValueUseCase) {
    return Preconditions.checkNotNullFromProvides(module.provideRangeSelectionUseCase(daoWrapper, displayValueUseCase));
  }

  @Override
  public PpRangeSelectionUseCase get() {
    // daoWrapperProvider is resolved first; if it throws, neither the display-value provider nor
    // the module is reached.
    return provideInstance(module, daoWrapperProvider.get(), displayValueUseCaseProvider.get());
  }
}
