/*
 * Dagger factory that yields a ShortListIdBackPort, built by
 * RepositoryModule.createShortListIdBackPort from a single PreferenceUtil, the same util type
 * PreferenceUtilComponentFactory takes.
 */
package app.di4;

import com.zalvara.android.data.preference.PreferenceUtil;
import optionrepository.ShortListIdBackPort;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceUtilProviderFactory implements Factory<ShortListIdBackPort> {
  private final RepositoryModule module;

  private final Provider<PreferenceUtil> preferenceUtil;

  public PreferenceUtilProviderFactory(RepositoryModule module,
      Provider<PreferenceUtil> preferenceUtil) {
    this.module = module;
    this.preferenceUtil = preferenceUtil;
  }

  @Override
  public ShortListIdBackPort get() {
    // The util is resolved on each call and handed to the static provideUtilComponent. No port is
    // cached, and a null from the module surfaces as a NullPointerException.
    return provideUtilComponent(module, preferenceUtil.get());
  }

  public static PreferenceUtilProviderFactory create(RepositoryModule module,
      Provider<PreferenceUtil> preferenceUtil) {
    return new PreferenceUtilProviderFactory(module, preferenceUtil);
  }

  public static ShortListIdBackPort provideUtilComponent(RepositoryModule module,
      PreferenceUtil preferenceUtil) {
    return Preconditions.checkNotNullFromProvides(module.createShortListIdBackPort(preferenceUtil));
  }
}
