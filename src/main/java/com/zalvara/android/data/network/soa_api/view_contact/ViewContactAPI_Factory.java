/*
 * Supplies ViewContactRepositoryImpl instances for injection. At call time, get() pulls a Retrofit
 * instance and a preference helper from their providers. It then passes both, along with the
 * still-unresolved SOA header-map provider, through newInstance into the repository constructor,
 * so every get() call yields a new repository.
 */
package com.zalvara.android.data.network.soa_api.view_contact;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import javax.inject.Provider;

import app.viewcontact.data.ViewContactRepositoryImpl;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class ViewContactAPI_Factory implements Factory<ViewContactRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Because it is typed as the IPreferenceHelper interface, any binding of that interface is
   * accepted.
   */
  private final Provider<IPreferenceHelper> appPreferenceHelperProvider;

  private final Provider<Map<String, String>> soaHeaderBundleProvider;

  public ViewContactAPI_Factory(Provider<Retrofit> retrofitProvider,
      Provider<IPreferenceHelper> appPreferenceHelperProvider,
      Provider<Map<String, String>> soaHeaderBundleProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.soaHeaderBundleProvider = soaHeaderBundleProvider;
  }

  @Override
  public ViewContactRepositoryImpl get() {
    // Retrofit and the preference helper are resolved now, while the header-map provider is passed
    // as is and left to the repository.
    return newInstance(retrofitProvider.get(), appPreferenceHelperProvider.get(), soaHeaderBundleProvider);
  }

  public static ViewContactAPI_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<IPreferenceHelper> appPreferenceHelperProvider,
      Provider<Map<String, String>> soaHeaderBundleProvider) {
    return new ViewContactAPI_Factory(retrofitProvider, appPreferenceHelperProvider, soaHeaderBundleProvider);
  }

  /**
   * get() uses this static constructor route as well, and it takes plain objects for the first two
   * arguments while the header map stays behind a Provider.
   */
  public static ViewContactRepositoryImpl newInstance(Retrofit retrofit, IPreferenceHelper appPreferenceHelper,
      Provider<Map<String, String>> soaHeaderBundle) {
    return new ViewContactRepositoryImpl(retrofit, appPreferenceHelper, soaHeaderBundle);
  }
}
