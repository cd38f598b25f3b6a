/*
 * Supplies StatsDao from an AppDatabase through EngagementModule.provideEngagementStatsRepo. get()
 * resolves the database provider, and the static method makes the call and does the null check.
 */
package app.di4;

import app.engagement.cache.AppDatabase;
import dao.StatsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceFactory3 implements Factory<StatsDao> {
  private final EngagementModule module;

  private final Provider<AppDatabase> contextProvider;

  /**
   * Despite its name, contextProvider yields the AppDatabase that provideDataSource3 receives.
   */
  public DataSourceFactory3(EngagementModule module, Provider<AppDatabase> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatsDao get() {
    return provideDataSource3(module, contextProvider.get());
  }

  public static DataSourceFactory3 create(EngagementModule module,
      Provider<AppDatabase> contextProvider) {
    return new DataSourceFactory3(module, contextProvider);
  }

  public static StatsDao provideDataSource3(EngagementModule module,
      AppDatabase context) {
    return Preconditions.checkNotNullFromProvides(module.provideEngagementStatsRepo(context));
  }
}
