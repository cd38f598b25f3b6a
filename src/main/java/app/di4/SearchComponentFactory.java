/*
 * Dagger factory that yields a SearchRepository from RepositoryModule.createSearchRepository,
 * combining a PropVisibilityStore, a SessionState, a SearchQueryStore and a SearchResultCache.
 * SessionStateComponentFactory yields the SessionState type from a preference helper, a key-value
 * store and a Boolean live data. get() resolves the four providers and forwards them to the static
 * provideSearchRepository.
 */
package app.di4;

import matchlist.SessionState;
import search.SearchQueryStore;
import search.SearchRepository;
import search.SearchResultCache;
import app.valueprop.PropVisibilityStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchComponentFactory implements Factory<SearchRepository> {
  private final RepositoryModule module;

  private final Provider<PropVisibilityStore> propVisibilityStore;

  /**
   * Held unresolved, so the session state is built only when get() runs.
   */
  private final Provider<SessionState> sessionState;

  private final Provider<SearchQueryStore> searchQueryStore;

  private final Provider<SearchResultCache> searchResultCache;

  public SearchComponentFactory(RepositoryModule module,
      Provider<PropVisibilityStore> propVisibilityStore,
      Provider<SessionState> sessionState,
      Provider<SearchQueryStore> searchQueryStore,
      Provider<SearchResultCache> searchResultCache) {
    this.module = module;
    this.propVisibilityStore = propVisibilityStore;
    this.sessionState = sessionState;
    this.searchQueryStore = searchQueryStore;
    this.searchResultCache = searchResultCache;
  }

  @Override
  public SearchRepository get() {
    // Resolution order is visibility store, session state, query store, then result cache, and a
    // throw stops the rest. Nothing is cached, so every call obtains all four again.
    return provideSearchRepository(module, propVisibilityStore.get(), sessionState.get(), searchQueryStore.get(), searchResultCache.get());
  }

  public static SearchComponentFactory create(RepositoryModule module,
      Provider<PropVisibilityStore> propVisibilityStore,
      Provider<SessionState> sessionState,
      Provider<SearchQueryStore> searchQueryStore,
      Provider<SearchResultCache> searchResultCache) {
    return new SearchComponentFactory(module, propVisibilityStore, sessionState, searchQueryStore, searchResultCache);
  }

  /**
   * Static form for callers that already hold the four instances. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static SearchRepository provideSearchRepository(RepositoryModule module,
      PropVisibilityStore propVisibilityStore, SessionState sessionState,
      SearchQueryStore searchQueryStore, SearchResultCache searchResultCache) {
    return Preconditions.checkNotNullFromProvides(module.createSearchRepository(propVisibilityStore, sessionState, searchQueryStore, searchResultCache));
  }
}
