/*
 * Builds a Screen through RepositoryModule.provideScreen from five resolved dependencies:
 * coroutine dispatchers, an ApiSession, a NetworkClient, a SessionStore and a MemberRepository.
 * The ApiSession and NetworkClient types are produced by ApiSessionFactory and
 * NetworkClientFactory in this package, both of which also go through RepositoryModule.
 */
package app.di4;

import client.NetworkClient;
import core.dispatchers.CoroutineDispatchers;
import member.MemberRepository;
import screen.Screen;
import session.ApiSession;
import store.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenFactory implements Factory<Screen> {
  private final RepositoryModule component;

  /**
   * Field names aside, preferenceProvider gives the dispatchers, menuProvider the ApiSession,
   * optionProvider the NetworkClient, repoProvider the SessionStore and configProvider the
   * MemberRepository.
   */
  private final Provider<CoroutineDispatchers> preferenceProvider;

  private final Provider<ApiSession> menuProvider;

  private final Provider<NetworkClient> optionProvider;

  private final Provider<SessionStore> repoProvider;

  private final Provider<MemberRepository> configProvider;

  public ScreenFactory(RepositoryModule component,
      Provider<CoroutineDispatchers> preferenceProvider, Provider<ApiSession> menuProvider,
      Provider<NetworkClient> optionProvider, Provider<SessionStore> repoProvider,
      Provider<MemberRepository> configProvider) {
    this.component = component;
    this.preferenceProvider = preferenceProvider;
    this.menuProvider = menuProvider;
    this.optionProvider = optionProvider;
    this.repoProvider = repoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Screen get() {
    // Arguments are resolved left to right in that order. The SessionStore reaches the module
    // under the parameter name screen.
    return provideScreen(component, preferenceProvider.get(), menuProvider.get(), optionProvider.get(), repoProvider.get(), configProvider.get());
  }

  public static ScreenFactory create(RepositoryModule component,
      Provider<CoroutineDispatchers> preferenceProvider, Provider<ApiSession> menuProvider,
      Provider<NetworkClient> optionProvider, Provider<SessionStore> repoProvider,
      Provider<MemberRepository> configProvider) {
    return new ScreenFactory(component, preferenceProvider, menuProvider, optionProvider, repoProvider, configProvider);
  }

  public static Screen provideScreen(RepositoryModule component, CoroutineDispatchers dispatchers,
      ApiSession session, NetworkClient client, SessionStore screen, MemberRepository config) {
    return Preconditions.checkNotNullFromProvides(component.provideScreen(dispatchers, session, client, screen, config));
  }
}
