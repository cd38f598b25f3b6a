/*
 * Supplies the ValueSyncSource made by DaoModule.providePpIncomeRangeFromDao from a
 * MasterDatabase. Each get() asks dependencyProvider for the database and routes it through
 * provideInstance, where a null module result becomes a NullPointerException. The factory holds no
 * built instance.
 */
package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ixbenor.cache.ValueSyncSource;

public final class DaoModule_ProvidePpIncomeRangeFromDaoFactory implements Factory<ValueSyncSource> {
  private final DaoModule module;

  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePpIncomeRangeFromDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Static creation point with the same arguments as the constructor; neither the provider nor the
   * module is called until get().
   */
  public static DaoModule_ProvidePpIncomeRangeFromDaoFactory create(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePpIncomeRangeFromDaoFactory(module, dependencyProvider);
  }

  /**
   * Callable with a database already in hand. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ValueSyncSource provideInstance(DaoModule module, MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePpIncomeRangeFromDao(dependency));
  }

  @Override
  public ValueSyncSource get() {
    return provideInstance(module, dependencyProvider.get());
  }
}
