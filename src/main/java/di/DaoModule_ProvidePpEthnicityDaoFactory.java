/*
 * Supplies a RecordStoreG by handing a MasterDatabase, taken from dependencyProvider on each
 * get(), to DaoModule.providePpEthnicityDao; the factory stores only the module and the provider.
 */
package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.recordstore.RecordStoreG;

public final class DaoModule_ProvidePpEthnicityDaoFactory implements Factory<RecordStoreG> {
  private final DaoModule module;

  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePpEthnicityDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DaoModule_ProvidePpEthnicityDaoFactory create(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePpEthnicityDaoFactory(module, dependencyProvider);
  }

  /**
   * Static so that callers with a database already in hand can skip the Provider; a null result
   * raises NullPointerException through checkNotNullFromProvides.
   */
  public static RecordStoreG provideInstance(DaoModule module, MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePpEthnicityDao(dependency));
  }

  @Override
  public RecordStoreG get() {
    return provideInstance(module, dependencyProvider.get());
  }
}
