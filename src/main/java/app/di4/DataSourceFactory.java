/*
 * Supplies ProfileDetailsDao by resolving an AppDatabase and passing it to
 * EngagementModule.provideEngagementBlockDao. DataSourceFactory2, DataSourceFactory3 and
 * ThemeFactory follow the same path with other module methods.
 */
package app.di4;

import app.renvania.data.ProfileDetailsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.engagement.cache.AppDatabase;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<ProfileDetailsDao> {
  private final EngagementModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataSourceFactory(EngagementModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProfileDetailsDao get() {
    // The database is fetched before the module is called, so it must be obtainable when get()
    // runs. A null DAO from the module throws NullPointerException.
    return provideDataSource(module, appDatabaseProvider.get());
  }

  public static DataSourceFactory create(EngagementModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataSourceFactory(module, appDatabaseProvider);
  }

  public static ProfileDetailsDao provideDataSource(EngagementModule module,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(module.provideEngagementBlockDao(appDatabase));
  }
}
