/*
 * Supplies the ValueListSource that DaoModule.providePpIncomeRangeFromNestedDao builds from a
 * MasterDatabase. Each get() resolves the database through dependencyProvider and routes it
 * through provideInstance, so the null check applies on both paths. No instance is stored between
 * calls.
 */
package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ixbenor.cache.ValueListSource;

public final class DaoModule_ProvidePpIncomeRangeFromNestedDaoFactory implements Factory<ValueListSource> {
  private final DaoModule module;

  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePpIncomeRangeFromNestedDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DaoModule_ProvidePpIncomeRangeFromNestedDaoFactory create(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePpIncomeRangeFromNestedDaoFactory(module, dependencyProvider);
  }

  /**
   * Static entry for callers holding a database already. The module's result goes through Preconditions.checkNotNullFromProvides.
   */
  public static ValueListSource provideInstance(DaoModule module, MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePpIncomeRangeFromNestedDao(dependency));
  }

  @Override
  public ValueListSource get() {
    // The database provider is consulted before the module is called, so an exception from it
    // means providePpIncomeRangeFromNestedDao never runs.
    return provideInstance(module, dependencyProvider.get());
  }
}
