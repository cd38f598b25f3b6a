/*
 * Supplies a Theme by passing an AppDatabase to EngagementModule.provideEngagementLikeDao, the
 * same database-to-module route the DataSourceFactory classes take.
 */
package app.di4;

import app.engagement.cache.AppDatabase;
import theme.Theme;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThemeFactory implements Factory<Theme> {
  private final EngagementModule module;

  /**
   * contextProvider yields the AppDatabase, not an Android Context. It is resolved on each get().
   */
  private final Provider<AppDatabase> contextProvider;

  public ThemeFactory(EngagementModule module, Provider<AppDatabase> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Theme get() {
    return provideTheme(module, contextProvider.get());
  }

  public static ThemeFactory create(EngagementModule module,
      Provider<AppDatabase> contextProvider) {
    return new ThemeFactory(module, contextProvider);
  }

  public static Theme provideTheme(EngagementModule module, AppDatabase context) {
    return Preconditions.checkNotNullFromProvides(module.provideEngagementLikeDao(context));
  }
}
