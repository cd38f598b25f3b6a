package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.recordstore.RecordStoreH;

/**
 * Each get() pulls a MasterDatabase and builds a RecordStoreH from it. No instance is kept between
 * calls.
 */
public final class DaoModule_ProvidePpGotraDaoFactory implements Factory<RecordStoreH> {
  private final DaoModule module;

  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePpGotraDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DaoModule_ProvidePpGotraDaoFactory create(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePpGotraDaoFactory(module, dependencyProvider);
  }

  /**
   * Usable without a Provider. The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static RecordStoreH provideInstance(DaoModule module, MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePpGotraDao(dependency));
  }

  @Override
  public RecordStoreH get() {
    return provideInstance(module, dependencyProvider.get());
  }
}
