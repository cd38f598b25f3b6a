/*
 * Builds MalePaStatusUsecase objects for Dagger from a ThreadFactoryWrapper provider and an
 * AppExecutors provider. create() stores both providers in a new factory. Each get() draws one
 * value from each provider and passes them to the static newInstance(), which calls the
 * constructor directly, so code that already holds both objects can use it without providers.
 */
package app.forgotpassword.di;

import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.MalePaStatusUsecase;

import app.di6.AppExecutors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreOtpPresenterFactory implements Factory<MalePaStatusUsecase> {
  private final Provider<ThreadFactoryWrapper> threadFactoryWrapperProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public PreOtpPresenterFactory(Provider<ThreadFactoryWrapper> threadFactoryWrapperProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.threadFactoryWrapperProvider = threadFactoryWrapperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public MalePaStatusUsecase get() {
    // Both providers are asked again on every call, so whether the two dependencies are shared is
    // decided by the providers, not by this class.
    return newInstance(threadFactoryWrapperProvider.get(), appExecutorsProvider.get());
  }

  public static PreOtpPresenterFactory create(
      Provider<ThreadFactoryWrapper> threadFactoryWrapperProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new PreOtpPresenterFactory(threadFactoryWrapperProvider, appExecutorsProvider);
  }

  public static MalePaStatusUsecase newInstance(ThreadFactoryWrapper threadFactoryWrapper,
      AppExecutors appExecutors) {
    return new MalePaStatusUsecase(threadFactoryWrapper, appExecutors);
  }
}
