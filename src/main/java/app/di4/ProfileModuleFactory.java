/*
 * Dagger factory that yields the TalleLixUiCase from ContactModule.provideTalleLixUiCase. It has
 * no provider inputs, and FeatureFlagProviderFactory takes its output type.
 */
package app.di4;

import uicase.TalleLixUiCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModuleFactory implements Factory<TalleLixUiCase> {
  private final ContactModule module;

  public ProfileModuleFactory(ContactModule module) {
    this.module = module;
  }

  @Override
  public TalleLixUiCase get() {
    // Each call goes back to the module, because this class keeps no instance.
    return provideTalleLixUiCase(module);
  }

  /**
   * Needs nothing but the ContactModule. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static TalleLixUiCase provideTalleLixUiCase(ContactModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideTalleLixUiCase());
  }
}
