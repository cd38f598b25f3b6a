/*
 * Supplies the BulkStore that DaoModule.providePpHeightDao builds from a MasterDatabase. get()
 * resolves the database and delegates to provideInstance, which holds the null check, so both
 * paths reject a null store the same way.
 */
package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.recordstore.BulkStore;

public final class DaoModule_ProvidePpHeightDaoFactory implements Factory<BulkStore> {
  private final DaoModule module;

  /**
   * Read on every get(); the factory caches no database or store, so each call reaches the module
   * again.
   */
  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePpHeightDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DaoModule_ProvidePpHeightDaoFactory create(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePpHeightDaoFactory(module, dependencyProvider);
  }

  /**
   * The database is taken as a plain value. Preconditions.checkNotNullFromProvides is applied to the module's result.
   */
  public static BulkStore provideInstance(DaoModule module, MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePpHeightDao(dependency));
  }

  @Override
  public BulkStore get() {
    return provideInstance(module, dependencyProvider.get());
  }
}
