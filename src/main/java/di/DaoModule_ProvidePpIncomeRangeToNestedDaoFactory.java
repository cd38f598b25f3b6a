/*
 * Supplies the NestedValueSource built by DaoModule.providePpIncomeRangeToNestedDao from a
 * MasterDatabase. Each get() resolves the database and hands it to provideInstance. Nothing is
 * stored between calls, so whether two injections share a store depends on the module or on
 * scoping outside this class.
 */
package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ixbenor.cache.NestedValueSource;

public final class DaoModule_ProvidePpIncomeRangeToNestedDaoFactory implements Factory<NestedValueSource> {
  private final DaoModule module;

  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePpIncomeRangeToNestedDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DaoModule_ProvidePpIncomeRangeToNestedDaoFactory create(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePpIncomeRangeToNestedDaoFactory(module, dependencyProvider);
  }

  /**
   * Static entry for callers holding a database already. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static NestedValueSource provideInstance(DaoModule module, MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePpIncomeRangeToNestedDao(dependency));
  }

  @Override
  public NestedValueSource get() {
    // One dependencyProvider.get() per call, then one module call; an exception from either
    // propagates to the caller.
    return provideInstance(module, dependencyProvider.get());
  }
}
