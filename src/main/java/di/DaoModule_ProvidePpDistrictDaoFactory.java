/*
 * Supplies the CityLookup that DaoModule.providePpDistrictDao builds from a MasterDatabase. Each
 * get() resolves the database through dependencyProvider and passes it to provideInstance. Nothing
 * is cached here, so any reuse of one instance depends on the module or on scoping outside this
 * class.
 */
package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import app.locations.sync.CityLookup;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvidePpDistrictDaoFactory implements Factory<CityLookup> {
  private final DaoModule module;

  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePpDistrictDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DaoModule_ProvidePpDistrictDaoFactory create(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePpDistrictDaoFactory(module, dependencyProvider);
  }

  /**
   * The database is taken as a plain value, and Preconditions.checkNotNullFromProvides is applied before the return.
   */
  public static CityLookup provideInstance(DaoModule module, MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePpDistrictDao(dependency));
  }

  @Override
  public CityLookup get() {
    // A null from the module ends in a NullPointerException inside provideInstance instead of
    // reaching the injection site.
    return provideInstance(module, dependencyProvider.get());
  }
}
