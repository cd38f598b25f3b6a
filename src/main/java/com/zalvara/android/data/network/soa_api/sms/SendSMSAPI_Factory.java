/*
 * Builds SendSMSAPI objects for Dagger injection. get() resolves a Retrofit instance at call time
 * but hands the header-map Provider over unresolved, so reading the map is left to SendSMSAPI.
 */
package com.zalvara.android.data.network.soa_api.sms;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class SendSMSAPI_Factory implements Factory<SendSMSAPI> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> soaBundleProvider;

  public SendSMSAPI_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaBundleProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaBundleProvider = soaBundleProvider;
  }

  @Override
  public SendSMSAPI get() {
    // Only the Retrofit provider is resolved here, so each get() call yields a new SendSMSAPI.
    return newInstance(retrofitProvider.get(), soaBundleProvider);
  }

  public static SendSMSAPI_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaBundleProvider) {
    return new SendSMSAPI_Factory(retrofitProvider, soaBundleProvider);
  }

  /**
   * get() also uses this static route, which builds an instance without a factory object.
   */
  public static SendSMSAPI newInstance(Retrofit retrofit,
      Provider<Map<String, String>> soaBundle) {
    return new SendSMSAPI(retrofit, soaBundle);
  }
}
