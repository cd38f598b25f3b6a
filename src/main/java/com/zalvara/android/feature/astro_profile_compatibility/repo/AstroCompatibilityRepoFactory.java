/*
 * Creates AstroCompatibilityRepository objects from three providers: Retrofit, a string header map
 * and a preference helper. get() resolves Retrofit and the preferences but passes the header
 * provider itself. The map is therefore not read when the repository is built, and reading it is
 * left to the repository.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class AstroCompatibilityRepoFactory implements Factory<AstroCompatibilityRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> headersProvider;

  private final Provider<IPreferenceHelper> prefsProvider;

  public AstroCompatibilityRepoFactory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider, Provider<IPreferenceHelper> prefsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AstroCompatibilityRepository get() {
    // headersProvider is not resolved here, unlike the other two arguments.
    return newInstance(retrofitProvider.get(), headersProvider, prefsProvider.get());
  }

  public static AstroCompatibilityRepoFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider,
      Provider<IPreferenceHelper> prefsProvider) {
    return new AstroCompatibilityRepoFactory(retrofitProvider, headersProvider, prefsProvider);
  }

  /**
   * Takes the header Provider rather than a Map, mirroring the repository constructor.
   */
  public static AstroCompatibilityRepository newInstance(Retrofit retrofit,
      Provider<Map<String, String>> headersProvider, IPreferenceHelper prefs) {
    return new AstroCompatibilityRepository(retrofit, headersProvider, prefs);
  }
}
