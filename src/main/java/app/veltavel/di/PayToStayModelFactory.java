/*
 * Dagger factory that builds a PayToStayRepositoryImpl from a preference helper, a PreferenceUtil
 * and a PayToStayApi, each supplied by a provider. create only wraps the three providers. get()
 * resolves them on every call, so whether instances are shared depends on the providers, not on
 * this class. newInstance builds directly from values that are already resolved.
 */
package app.veltavel.di;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayToStayModelFactory implements Factory<PayToStayRepositoryImpl> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<PayToStayApi> dependencyProvider;

  public PayToStayModelFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<PayToStayApi> dependencyProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static PayToStayModelFactory create(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<PayToStayApi> dependencyProvider) {
    return new PayToStayModelFactory(preferenceHelperProvider, preferenceUtilProvider, dependencyProvider);
  }

  public static PayToStayRepositoryImpl newInstance(IPreferenceHelper preferenceHelper,
      PreferenceUtil preferenceUtil, PayToStayApi dependency) {
    return new PayToStayRepositoryImpl(preferenceHelper, preferenceUtil, dependency);
  }

  @Override
  public PayToStayRepositoryImpl get() {
    // Providers are resolved in constructor-parameter order, helper then util then API, and that
    // argument order must match the PayToStayRepositoryImpl constructor.
    return newInstance(preferenceHelperProvider.get(), preferenceUtilProvider.get(), dependencyProvider.get());
  }
}
