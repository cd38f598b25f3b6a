package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.recordstore.RecordStoreE;

/**
 * Each get() pulls a MasterDatabase from dependencyProvider and builds a RecordStoreE from
 * it. No instance is kept between calls.
 */
public final class DaoModule_ProvidePpEducationAreaDaoFactory implements Factory<RecordStoreE> {
  private final DaoModule module;

  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePpEducationAreaDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DaoModule_ProvidePpEducationAreaDaoFactory create(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePpEducationAreaDaoFactory(module, dependencyProvider);
  }

  /**
   * Callable without a Provider. The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static RecordStoreE provideInstance(DaoModule module, MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePpEducationAreaDao(dependency));
  }

  @Override
  public RecordStoreE get() {
    return provideInstance(module, dependencyProvider.get());
  }
}
