package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.recordstore.TagStore2;

/**
 * Each get() pulls a MasterDatabase and builds a TagStore2 from it. No instance is kept between
 * calls.
 */
public final class DaoModule_ProvidePpManglikDaoFactory implements Factory<TagStore2> {
  private final DaoModule module;

  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePpManglikDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DaoModule_ProvidePpManglikDaoFactory create(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePpManglikDaoFactory(module, dependencyProvider);
  }

  /**
   * Static entry for callers holding a database already. Preconditions.checkNotNullFromProvides is applied to the module's result.
   */
  public static TagStore2 provideInstance(DaoModule module, MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePpManglikDao(dependency));
  }

  @Override
  public TagStore2 get() {
    return provideInstance(module, dependencyProvider.get());
  }
}
