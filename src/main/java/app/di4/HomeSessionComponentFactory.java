/*
 * Dagger factory that builds a MatchesListViewModel in one call to
 * RepositoryModule.provideMatchesListViewModel. The constructor and create only store the module
 * and the providers. get() resolves every provider in declaration order and passes the values
 * through the static provideHomeSessionComponent, which rejects a null result. Nothing is cached,
 * so each get() resolves every dependency again and calls the module again; whether instances are
 * shared depends on the providers supplied, not on this class. All eight inputs of
 * ComponentFactory appear here too, and PageRepository is the type UserComponentFactory yields.
 */
package app.di4;

import app.matches.demo.MatchesDemoManager;
import swipeparadigm.MyMatchesSwipeParadigmCase;
import core.dispatchers.CoroutineDispatchers;
import profile.engagement.NearMeStore;
import profile.engagement.PageRepository;
import app.analytics.callback.ErrorCallback;
import app.listing.decorator.ItemsAtDynamicPosition;
import app.matches.ui.MatchesListViewModel;
import visitors.RecentVisitorsEnhancementEnabledProvider;
import profileactions.ProfileActionMessages;
import app.engagement.profile.PagingState;
import app.engagement.profile.ProfileListStore;
import engagement.profileoption.ProfileOptionUseCaseFactory;
import relationship.RelationshipRepository;
import broadcast.GlobalBroadcastBackport;
import onboarding.OnBoardingEventsPort;
import session.ContextService;
import app.storage.KeyValueStore;
import tabstatus.ProfileListTabStatusUseCase;
import app.tracking.EventTracker;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The type this yields is MatchesListViewModel, set by the Factory type argument rather than the class
 * name. It is built from the RepositoryModule and nineteen injected providers.
 */
public final class HomeSessionComponentFactory
    implements Factory<MatchesListViewModel> {
  /**
   * The module is held directly, not through a provider, so the same RepositoryModule object
   * serves every get().
   */
  private final RepositoryModule module;

  private final Provider<CoroutineDispatchers> dispatchers;

  private final Provider<GlobalBroadcastBackport> globalBroadcastBackport;

  private final Provider<ProfileOptionUseCaseFactory> profileOptionUseCaseFactory;

  private final Provider<ProfileListStore> profileListStore;

  private final Provider<ItemsAtDynamicPosition> itemsAtDynamicPosition;

  private final Provider<PagingState> pagingState;

  private final Provider<MyMatchesSwipeParadigmCase> myMatchesSwipeParadigmCase;

  private final Provider<MatchesDemoManager> matchesDemoManager;

  /**
   * KeyValueStore is also an input of SessionStateComponentFactory. This factory only passes it
   * on.
   */
  private final Provider<KeyValueStore> keyValueStore;

  private final Provider<ProfileActionMessages> profileActionMessages;

  private final Provider<RelationshipRepository> relationshipRepository;

  private final Provider<OnBoardingEventsPort> onBoardingEventsPort;

  /**
   * ErrorCallback is also an input to MatchesRepositoryFactory. Here it is only handed to the
   * module and never called.
   */
  private final Provider<ErrorCallback> errorCallback;

  private final Provider<EventTracker> eventTracker;

  private final Provider<ContextService> contextService;

  /**
   * The tab status use case, event tracker, context service and recent visitors provider match
   * four of ComponentFactory's inputs. A change to how any of them is provided reaches both the
   * profile component and this view model.
   */
  private final Provider<ProfileListTabStatusUseCase> profileListTabStatusUseCase;

  private final Provider<RecentVisitorsEnhancementEnabledProvider> recentVisitorsEnhancementEnabledProvider;

  private final Provider<NearMeStore> nearMeStore;

  /**
   * PageRepository comes last in every argument list. UserComponentFactory yields it from
   * RepositoryModule.createPageRepository with no other inputs.
   */
  private final Provider<PageRepository> pageRepository;

  /**
   * The parameter order here must match create and the field assignments below, because create
   * forwards its arguments positionally.
   */
  public HomeSessionComponentFactory(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchers,
      Provider<GlobalBroadcastBackport> globalBroadcastBackport,
      Provider<ProfileOptionUseCaseFactory> profileOptionUseCaseFactory,
      Provider<ProfileListStore> profileListStore,
      Provider<ItemsAtDynamicPosition> itemsAtDynamicPosition,
      Provider<PagingState> pagingState, Provider<MyMatchesSwipeParadigmCase> myMatchesSwipeParadigmCase,
      Provider<MatchesDemoManager> matchesDemoManager, Provider<KeyValueStore> keyValueStore,
      Provider<ProfileActionMessages> profileActionMessages,
      Provider<RelationshipRepository> relationshipRepository,
      Provider<OnBoardingEventsPort> onBoardingEventsPort,
      Provider<ErrorCallback> errorCallback, Provider<EventTracker> eventTracker,
      Provider<ContextService> contextService,
      Provider<ProfileListTabStatusUseCase> profileListTabStatusUseCase,
      Provider<RecentVisitorsEnhancementEnabledProvider> recentVisitorsEnhancementEnabledProvider,
      Provider<NearMeStore> nearMeStore, Provider<PageRepository> pageRepository) {
    // Each assignment only stores a reference and calls no provider, so building this factory
    // cannot fail because a dependency is unavailable.
    this.module = module;
    this.dispatchers = dispatchers;
    this.globalBroadcastBackport = globalBroadcastBackport;
    this.profileOptionUseCaseFactory = profileOptionUseCaseFactory;
    this.profileListStore = profileListStore;
    this.itemsAtDynamicPosition = itemsAtDynamicPosition;
    this.pagingState = pagingState;
    this.myMatchesSwipeParadigmCase = myMatchesSwipeParadigmCase;
    this.matchesDemoManager = matchesDemoManager;
    this.keyValueStore = keyValueStore;
    this.profileActionMessages = profileActionMessages;
    this.relationshipRepository = relationshipRepository;
    this.onBoardingEventsPort = onBoardingEventsPort;
    this.errorCallback = errorCallback;
    this.eventTracker = eventTracker;
    this.contextService = contextService;
    this.profileListTabStatusUseCase = profileListTabStatusUseCase;
    this.recentVisitorsEnhancementEnabledProvider = recentVisitorsEnhancementEnabledProvider;
    this.nearMeStore = nearMeStore;
    this.pageRepository = pageRepository;
  }

  @Override
  public MatchesListViewModel get() {
    // The twenty arguments are evaluated left to right, so dispatchers are resolved first and
    // pageRepository last. A provider that throws stops the remaining ones, and the module is
    // never called. Each call gets fresh values from every provider.
    return provideHomeSessionComponent(module, dispatchers.get(), globalBroadcastBackport.get(), profileOptionUseCaseFactory.get(), profileListStore.get(), itemsAtDynamicPosition.get(), pagingState.get(), myMatchesSwipeParadigmCase.get(), matchesDemoManager.get(), keyValueStore.get(), profileActionMessages.get(), relationshipRepository.get(), onBoardingEventsPort.get(), errorCallback.get(), eventTracker.get(), contextService.get(), profileListTabStatusUseCase.get(), recentVisitorsEnhancementEnabledProvider.get(), nearMeStore.get(), pageRepository.get());
  }

  /**
   * create forwards to the constructor with the same arguments in the same order and performs no
   * checks.
   */
  public static HomeSessionComponentFactory create(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchers,
      Provider<GlobalBroadcastBackport> globalBroadcastBackport,
      Provider<ProfileOptionUseCaseFactory> profileOptionUseCaseFactory,
      Provider<ProfileListStore> profileListStore,
      Provider<ItemsAtDynamicPosition> itemsAtDynamicPosition,
      Provider<PagingState> pagingState, Provider<MyMatchesSwipeParadigmCase> myMatchesSwipeParadigmCase,
      Provider<MatchesDemoManager> matchesDemoManager, Provider<KeyValueStore> keyValueStore,
      Provider<ProfileActionMessages> profileActionMessages,
      Provider<RelationshipRepository> relationshipRepository,
      Provider<OnBoardingEventsPort> onBoardingEventsPort,
      Provider<ErrorCallback> errorCallback, Provider<EventTracker> eventTracker,
      Provider<ContextService> contextService,
      Provider<ProfileListTabStatusUseCase> profileListTabStatusUseCase,
      Provider<RecentVisitorsEnhancementEnabledProvider> recentVisitorsEnhancementEnabledProvider,
      Provider<NearMeStore> nearMeStore, Provider<PageRepository> pageRepository) {
    // The module and the nineteen provider types are all distinct, so a misordered argument in
    // this long list fails to compile rather than silently swapping two dependencies.
    return new HomeSessionComponentFactory(module, dispatchers, globalBroadcastBackport, profileOptionUseCaseFactory, profileListStore, itemsAtDynamicPosition, pagingState, myMatchesSwipeParadigmCase, matchesDemoManager, keyValueStore, profileActionMessages, relationshipRepository, onBoardingEventsPort, errorCallback, eventTracker, contextService, profileListTabStatusUseCase, recentVisitorsEnhancementEnabledProvider, nearMeStore, pageRepository);
  }

  /**
   * Takes already resolved instances, so it can be called without any providers. Arguments reach
   * the module in the order received, and the module's result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static MatchesListViewModel provideHomeSessionComponent(RepositoryModule module,
      CoroutineDispatchers dispatchers, GlobalBroadcastBackport globalBroadcastBackport,
      ProfileOptionUseCaseFactory profileOptionUseCaseFactory,
      ProfileListStore profileListStore, ItemsAtDynamicPosition itemsAtDynamicPosition,
      PagingState pagingState, MyMatchesSwipeParadigmCase myMatchesSwipeParadigmCase, MatchesDemoManager matchesDemoManager,
      KeyValueStore keyValueStore, ProfileActionMessages profileActionMessages,
      RelationshipRepository relationshipRepository, OnBoardingEventsPort onBoardingEventsPort,
      ErrorCallback errorCallback, EventTracker eventTracker, ContextService contextService,
      ProfileListTabStatusUseCase profileListTabStatusUseCase,
      RecentVisitorsEnhancementEnabledProvider recentVisitorsEnhancementEnabledProvider,
      NearMeStore nearMeStore, PageRepository pageRepository) {
    // The demo use case, swipe paradigm case, onboarding events port and PageRepository are the
    // types ConfigComponentFactory, SettingsComponentFactory, SearchComponentFactory and
    // UserComponentFactory build. A change to how any of those is built therefore reaches this view
    // model.
    return Preconditions.checkNotNullFromProvides(module.provideMatchesListViewModel(dispatchers, globalBroadcastBackport, profileOptionUseCaseFactory, profileListStore, itemsAtDynamicPosition, pagingState, myMatchesSwipeParadigmCase, matchesDemoManager, keyValueStore, profileActionMessages, relationshipRepository, onBoardingEventsPort, errorCallback, eventTracker, contextService, profileListTabStatusUseCase, recentVisitorsEnhancementEnabledProvider, nearMeStore, pageRepository));
  }
}
