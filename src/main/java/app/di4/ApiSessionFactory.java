/*
 * Supplies an ApiSession by resolving a SessionStore and passing it to
 * RepositoryModule.provideSession. The static create builds the factory from a module and a
 * provider, while the static provideApiSession serves callers that already hold a store.
 */
package app.di4;

import session.ApiSession;
import store.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiSessionFactory implements Factory<ApiSession> {
  private final RepositoryModule component;

  private final Provider<SessionStore> providerOfSession;

  public ApiSessionFactory(RepositoryModule component,
      Provider<SessionStore> providerOfSession) {
    this.component = component;
    this.providerOfSession = providerOfSession;
  }

  @Override
  public ApiSession get() {
    // A SessionStore is requested from the provider on each get() and nothing is cached here, so
    // each call asks the module for a session again.
    return provideApiSession(component, providerOfSession.get());
  }

  public static ApiSessionFactory create(RepositoryModule component,
      Provider<SessionStore> providerOfSession) {
    return new ApiSessionFactory(component, providerOfSession);
  }

  public static ApiSession provideApiSession(RepositoryModule component,
      SessionStore preference) {
    return Preconditions.checkNotNullFromProvides(component.provideSession(preference));
  }
}
