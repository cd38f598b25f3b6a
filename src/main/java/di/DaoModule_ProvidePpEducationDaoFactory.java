package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.recordstore.RecordStoreF;

/**
 * Each get() pulls a MasterDatabase and builds a RecordStoreF from it. No instance is kept
 * between calls.
 */
public final class DaoModule_ProvidePpEducationDaoFactory implements Factory<RecordStoreF> {
  private final DaoModule module;

  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePpEducationDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DaoModule_ProvidePpEducationDaoFactory create(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePpEducationDaoFactory(module, dependencyProvider);
  }

  /**
   * Callable with a database already in hand. The module's result goes through Preconditions.checkNotNullFromProvides.
   */
  public static RecordStoreF provideInstance(DaoModule module, MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePpEducationDao(dependency));
  }

  @Override
  public RecordStoreF get() {
    return provideInstance(module, dependencyProvider.get());
  }
}
