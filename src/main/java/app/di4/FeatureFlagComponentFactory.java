/*
 * Dagger factory that yields FeatureFlags from RepositoryModule.createFeatureFlags, given a
 * DateProvider2, a MemberPreferenceEntryPort and a PreferenceStore. PreferenceUtilComponentFactory
 * and PreferenceHelperComponentFactory yield the entry port and the store, and
 * ConfigComponentFactory takes FeatureFlags as an input.
 */
package app.di4;

import appsettings.FeatureFlags;
import date.DateProvider2;
import preferences.PreferenceStore;
import member.MemberPreferenceEntryPort;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagComponentFactory implements Factory<FeatureFlags> {
  private final RepositoryModule module;

  private final Provider<DateProvider2> dateProvider2;

  private final Provider<MemberPreferenceEntryPort> memberPreferenceEntryPort;

  private final Provider<PreferenceStore> preferenceStore;

  public FeatureFlagComponentFactory(RepositoryModule module, Provider<DateProvider2> dateProvider2,
      Provider<MemberPreferenceEntryPort> memberPreferenceEntryPort,
      Provider<PreferenceStore> preferenceStore) {
    this.module = module;
    this.dateProvider2 = dateProvider2;
    this.memberPreferenceEntryPort = memberPreferenceEntryPort;
    this.preferenceStore = preferenceStore;
  }

  @Override
  public FeatureFlags get() {
    // All three providers are resolved on each call, in parameter order, and nothing is kept.
    // Repeated get() calls therefore reach the module again with whatever the providers return at
    // that time.
    return provideFeatureFlags(module, dateProvider2.get(), memberPreferenceEntryPort.get(), preferenceStore.get());
  }

  public static FeatureFlagComponentFactory create(RepositoryModule module,
      Provider<DateProvider2> dateProvider2,
      Provider<MemberPreferenceEntryPort> memberPreferenceEntryPort,
      Provider<PreferenceStore> preferenceStore) {
    return new FeatureFlagComponentFactory(module, dateProvider2, memberPreferenceEntryPort, preferenceStore);
  }

  public static FeatureFlags provideFeatureFlags(RepositoryModule module,
      DateProvider2 dateProvider2, MemberPreferenceEntryPort memberPreferenceEntryPort,
      PreferenceStore preferenceStore) {
    // A null from createFeatureFlags becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createFeatureFlags(dateProvider2, memberPreferenceEntryPort, preferenceStore));
  }
}
