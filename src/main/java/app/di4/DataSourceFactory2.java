/*
 * Supplies ProfileTypeDao by handing an AppDatabase to EngagementModule.provideEngagementNoteDao.
 * get() resolves the database, and the static provideDataSource2 makes the call and does the null
 * check.
 */
package app.di4;

import app.engagement.cache.AppDatabase;
import app.renvania.data.ProfileTypeDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceFactory2 implements Factory<ProfileTypeDao> {
  private final EngagementModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataSourceFactory2(EngagementModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProfileTypeDao get() {
    return provideDataSource2(module, appDatabaseProvider.get());
  }

  public static DataSourceFactory2 create(EngagementModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataSourceFactory2(module, appDatabaseProvider);
  }

  public static ProfileTypeDao provideDataSource2(EngagementModule module,
      AppDatabase appDatabase) {
    // Each get() asks the module for a DAO over the database the provider currently returns.
    // Nothing is cached in this class.
    return Preconditions.checkNotNullFromProvides(module.provideEngagementNoteDao(appDatabase));
  }
}
