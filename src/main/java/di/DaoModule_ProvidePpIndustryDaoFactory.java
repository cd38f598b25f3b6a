/*
 * Supplies the ResultListSyncSource that DaoModule.providePpIndustryDao makes from a
 * MasterDatabase. get() resolves the database from dependencyProvider on each call and routes it
 * through provideInstance, where checkNotNullFromProvides rejects a null result. No instance is
 * kept here.
 */
package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ixbenor.cache.ResultListSyncSource;

public final class DaoModule_ProvidePpIndustryDaoFactory implements Factory<ResultListSyncSource> {
  private final DaoModule module;

  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePpIndustryDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Equivalent to the constructor; nothing is resolved until get() is called.
   */
  public static DaoModule_ProvidePpIndustryDaoFactory create(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePpIndustryDaoFactory(module, dependencyProvider);
  }

  /**
   * Usable with a database in hand. The module's result goes through Preconditions.checkNotNullFromProvides.
   */
  public static ResultListSyncSource provideInstance(DaoModule module, MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePpIndustryDao(dependency));
  }

  @Override
  public ResultListSyncSource get() {
    // The database is fetched anew on every call rather than captured once.
    return provideInstance(module, dependencyProvider.get());
  }
}
