/*
 * Supplies PpSingleSelectionUseCase built by IxbeNorModule.provideSingleSelectionUseCase from an
 * IxbeNorDaoWrapper. Each get() resolves the wrapper and delegates to provideInstance. Nothing is
 * cached, so each call reaches the module again.
 */
package di;

import app.di.IxbeNorModule;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ppstore.IxbeNorDaoWrapper;
import ixbenor.diet.PpSingleSelectionUseCase;

public final class IxbeNorModule_ProvideSingleSelectionUseCaseFactory implements Factory<PpSingleSelectionUseCase> {
  private final IxbeNorModule module;

  /**
   * The only input; it is resolved once per get() and never in the constructor.
   */
  private final Provider<IxbeNorDaoWrapper> daoWrapperProvider;

  public IxbeNorModule_ProvideSingleSelectionUseCaseFactory(
      IxbeNorModule module, Provider<IxbeNorDaoWrapper> daoWrapperProvider) {
    this.module = module;
    this.daoWrapperProvider = daoWrapperProvider;
  }

  public static IxbeNorModule_ProvideSingleSelectionUseCaseFactory create(
      IxbeNorModule module, Provider<IxbeNorDaoWrapper> daoWrapperProvider) {
    return new IxbeNorModule_ProvideSingleSelectionUseCaseFactory(module, daoWrapperProvider);
  }

  /**
   * Callers holding a wrapper can use this directly. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PpSingleSelectionUseCase provideInstance(IxbeNorModule module,
      IxbeNorDaoWrapper daoWrapper) {
    return Preconditions.checkNotNullFromProvides(module.provideSingleSelectionUseCase(daoWrapper));
  }

  @Override
  public PpSingleSelectionUseCase get() {
    // A null from the module raises NullPointerException inside provideInstance rather than being
    // returned.
    return provideInstance(module, daoWrapperProvider.get());
  }
}
