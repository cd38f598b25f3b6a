package com.zalvara.android.feature.home_screen.data.count.repository.network;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds a NetworkCountSource. get() resolves the preference helper and
 * Retrofit each time. The headers provider is passed on unresolved, so the source reads the header
 * map itself when it asks the provider. Each call creates a new instance.
 */
public final class NetworkCountDataSourceFactory implements Factory<NetworkCountSource> {
  private final Provider<IPreferenceHelper> helperProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> headersProvider;

  public NetworkCountDataSourceFactory(Provider<IPreferenceHelper> helperProvider,
      Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> headersProvider) {
    this.helperProvider = helperProvider;
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
  }

  public static NetworkCountDataSourceFactory create(Provider<IPreferenceHelper> helperProvider,
      Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> headersProvider) {
    return new NetworkCountDataSourceFactory(helperProvider, retrofitProvider, headersProvider);
  }

  public static NetworkCountSource newInstance(IPreferenceHelper helper, Retrofit retrofit,
      Provider<Map<String, String>> headers) {
    // Headers stay a Provider rather than a Map, so the map is fetched whenever the source asks
    // for it, not once here.
    return new NetworkCountSource(helper, retrofit, headers);
  }

  @Override
  public NetworkCountSource get() {
    // The helper and Retrofit are fetched from their providers on every get() call.
    return newInstance(helperProvider.get(), retrofitProvider.get(), headersProvider);
  }
}
