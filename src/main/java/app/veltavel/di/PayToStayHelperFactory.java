/*
 * Dagger factory that builds an AppModule around a PayToStayRepository. get() asks the provider
 * for a repository and wraps it on every call, so each call returns a new AppModule.
 */
package app.veltavel.di;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayToStayHelperFactory implements Factory<AppModule> {
  private final Provider<PayToStayRepository> delegateProvider;

  public PayToStayHelperFactory(Provider<PayToStayRepository> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static PayToStayHelperFactory create(Provider<PayToStayRepository> delegateProvider) {
    return new PayToStayHelperFactory(delegateProvider);
  }

  /**
   * Builds directly from a repository the caller already holds, bypassing the provider.
   */
  public static AppModule newInstance(PayToStayRepository delegate) {
    return new AppModule(delegate);
  }

  @Override
  public AppModule get() {
    return newInstance(delegateProvider.get());
  }
}
