package app.di4;

import app.engagement.cache.AppDatabase;
import app.renvania.data.ProfileTypeDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileTypeDao through EngagementModule.provideEngagementNoteDao. The method name
 * differs from the DAO type.
 */
public final class DataSourceFactory2 implements Factory<ProfileTypeDao> {
  private final EngagementModule module;

  private final Provider<AppDatabase> contextProvider;

  public DataSourceFactory2(EngagementModule module, Provider<AppDatabase> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileTypeDao get() {
    // This factory does not hold the AppDatabase; it requests it anew on every get(). A null DAO
    // throws NullPointerException.
    return provideDataSource2(module, contextProvider.get());
  }

  public static DataSourceFactory2 create(EngagementModule module,
      Provider<AppDatabase> contextProvider) {
    return new DataSourceFactory2(module, contextProvider);
  }

  public static ProfileTypeDao provideDataSource2(EngagementModule module,
      AppDatabase context) {
    return Preconditions.checkNotNullFromProvides(module.provideEngagementNoteDao(context));
  }
}
