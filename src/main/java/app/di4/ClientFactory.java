/*
 * Supplies a MemberLoginSource by resolving a LoginApi and passing it to
 * RepositoryModule.provideClient. The static create builds the factory from a module and a
 * provider.
 */
package app.di4;

import login.LoginApi;
import auth.session.MemberLoginSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientFactory implements Factory<MemberLoginSource> {
  private final RepositoryModule component;

  private final Provider<LoginApi> providerOfClient;

  public ClientFactory(RepositoryModule component,
      Provider<LoginApi> providerOfClient) {
    this.component = component;
    this.providerOfClient = providerOfClient;
  }

  @Override
  public MemberLoginSource get() {
    return provideClient(component, providerOfClient.get());
  }

  public static ClientFactory create(RepositoryModule component,
      Provider<LoginApi> providerOfClient) {
    return new ClientFactory(component, providerOfClient);
  }

  public static MemberLoginSource provideClient(RepositoryModule component,
      LoginApi interceptor) {
    // The LoginApi arrives under the parameter name interceptor and is passed on unchanged. A null
    // return from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideClient(interceptor));
  }
}
