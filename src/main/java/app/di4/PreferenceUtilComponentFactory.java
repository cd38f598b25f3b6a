/*
 * Dagger factory that yields a MemberPreferenceEntryPort, built by
 * RepositoryModule.createMemberPreferenceEntryPort from an IPreferenceHelper and a PreferenceUtil.
 * FeatureFlagComponentFactory and MatchesRepositoryFactory take that port as an input.
 */
package app.di4;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import member.MemberPreferenceEntryPort;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceUtilComponentFactory implements Factory<MemberPreferenceEntryPort> {
  private final RepositoryModule module;

  private final Provider<IPreferenceHelper> preferenceHelper;

  private final Provider<PreferenceUtil> preferenceUtil;

  public PreferenceUtilComponentFactory(RepositoryModule module,
      Provider<IPreferenceHelper> preferenceHelper, Provider<PreferenceUtil> preferenceUtil) {
    this.module = module;
    this.preferenceHelper = preferenceHelper;
    this.preferenceUtil = preferenceUtil;
  }

  @Override
  public MemberPreferenceEntryPort get() {
    // Both providers are resolved on every call, helper first, and the pair goes to the static
    // providePreferenceUtilComponent.
    return providePreferenceUtilComponent(module, preferenceHelper.get(), preferenceUtil.get());
  }

  public static PreferenceUtilComponentFactory create(RepositoryModule module,
      Provider<IPreferenceHelper> preferenceHelper, Provider<PreferenceUtil> preferenceUtil) {
    return new PreferenceUtilComponentFactory(module, preferenceHelper, preferenceUtil);
  }

  public static MemberPreferenceEntryPort providePreferenceUtilComponent(RepositoryModule module,
      IPreferenceHelper preferenceHelper, PreferenceUtil preferenceUtil) {
    // checkNotNullFromProvides turns a null port from the module into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.createMemberPreferenceEntryPort(preferenceHelper, preferenceUtil));
  }
}
