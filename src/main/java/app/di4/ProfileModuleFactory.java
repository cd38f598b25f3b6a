package app.di4;

import uicase.TalleLixUiCase;
import ol1.d_2;
import ol1.g_2;

public final class ProfileModuleFactory implements d_2<TalleLixUiCase> {
  private final ContactModule module;

  public ProfileModuleFactory(ContactModule module) {
    this.module = module;
  }

  @Override
  public TalleLixUiCase get() {
    return provideTalleLixUiCase(module);
  }

  /**
   * Needs nothing but the ContactModule. The result passes through g_2.d.
   */
  public static TalleLixUiCase provideTalleLixUiCase(ContactModule module) {
    return g_2.d(module.provideTalleLixUiCase());
  }
}
