/*
 * Supplies the ResultSyncSource that DaoModule.providePpIncomeRangeToDao builds from a
 * MasterDatabase. get() fetches the database from dependencyProvider each time and passes it to
 * provideInstance, whose null check turns a null module result into a NullPointerException. The
 * factory keeps no result.
 */
package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ixbenor.cache.ResultSyncSource;

public final class DaoModule_ProvidePpIncomeRangeToDaoFactory implements Factory<ResultSyncSource> {
  private final DaoModule module;

  /**
   * Held as a Provider, not a database, so creating the factory does not resolve the database.
   */
  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePpIncomeRangeToDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DaoModule_ProvidePpIncomeRangeToDaoFactory create(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePpIncomeRangeToDaoFactory(module, dependencyProvider);
  }

  /**
   * Callable without a Provider. Preconditions.checkNotNullFromProvides is applied to the module's result.
   */
  public static ResultSyncSource provideInstance(DaoModule module, MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePpIncomeRangeToDao(dependency));
  }

  @Override
  public ResultSyncSource get() {
    return provideInstance(module, dependencyProvider.get());
  }
}
