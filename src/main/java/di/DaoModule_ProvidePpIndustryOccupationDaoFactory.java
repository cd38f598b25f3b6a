/*
 * Supplies the ParentListSource built by DaoModule.providePpIndustryOccupationDao from a
 * MasterDatabase. Each get() pulls the database from dependencyProvider and delegates to
 * provideInstance, so the null check covers both the Provider path and direct static calls. The
 * factory caches nothing.
 */
package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ixbenor.cache.ParentListSource;

public final class DaoModule_ProvidePpIndustryOccupationDaoFactory implements Factory<ParentListSource> {
  private final DaoModule module;

  /**
   * The single input; it is called once per get() and never during construction.
   */
  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePpIndustryOccupationDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DaoModule_ProvidePpIndustryOccupationDaoFactory create(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePpIndustryOccupationDaoFactory(module, dependencyProvider);
  }

  /**
   * Callable without a Provider. The module's result goes through Preconditions.checkNotNullFromProvides.
   */
  public static ParentListSource provideInstance(DaoModule module, MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePpIndustryOccupationDao(dependency));
  }

  @Override
  public ParentListSource get() {
    // A null from the module raises NullPointerException rather than being injected.
    return provideInstance(module, dependencyProvider.get());
  }
}
