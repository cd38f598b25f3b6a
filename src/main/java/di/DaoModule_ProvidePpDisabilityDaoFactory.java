/*
 * Supplies a RecordStoreD built by DaoModule from a MasterDatabase, for injection wherever a
 * Factory<RecordStoreD> is wanted. get() pulls a database reference from dependencyProvider and
 * hands it to provideInstance, and this class keeps no built store between calls.
 */
package di;

import app.di.DaoModule;
import database.MasterDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.recordstore.RecordStoreD;

public final class DaoModule_ProvidePpDisabilityDaoFactory implements Factory<RecordStoreD> {
  private final DaoModule module;

  /**
   * Resolved on each get() rather than in the constructor, so building this factory does not touch
   * the database.
   */
  private final Provider<MasterDatabase> dependencyProvider;

  public DaoModule_ProvidePpDisabilityDaoFactory(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DaoModule_ProvidePpDisabilityDaoFactory create(DaoModule module,
      Provider<MasterDatabase> dependencyProvider) {
    return new DaoModule_ProvidePpDisabilityDaoFactory(module, dependencyProvider);
  }

  /**
   * Both get() and direct callers reach the module through here, so Preconditions.checkNotNullFromProvides is applied to every
   * result.
   */
  public static RecordStoreD provideInstance(DaoModule module, MasterDatabase dependency) {
    return Preconditions.checkNotNullFromProvides(module.providePpDisabilityDao(dependency));
  }

  @Override
  public RecordStoreD get() {
    return provideInstance(module, dependencyProvider.get());
  }
}
