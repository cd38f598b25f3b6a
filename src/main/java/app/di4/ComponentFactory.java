/*
 * Dagger factory that yields a ProfileModuleComponent by calling ProfileModule.provideProfilePager
 * with eight dependencies. The constructor and create only store the providers, and nothing is
 * resolved until get(). get() resolves all eight in field order and forwards them to the static
 * provideComponent. No result is kept, so every get() calls the module anew.
 */
package app.di4;

import core.dispatchers.CoroutineDispatchers;
import app.listing.decorator.ItemsAtDynamicPosition;
import visitors.RecentVisitorsEnhancementEnabledProvider;
import profile.ProfileModuleComponent;
import app.engagement.profile.PagingState;
import app.engagement.profile.ProfileListStore;
import session.ContextService;
import tabstatus.ProfileListTabStatusUseCase;
import app.tracking.EventTracker;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentFactory implements Factory<ProfileModuleComponent> {
  private final ProfileModule module;

  /**
   * Each provider is held unresolved, so a provider that fails shows up only when get() runs, not
   * when this factory is built.
   */
  private final Provider<CoroutineDispatchers> dispatchers;

  private final Provider<ProfileListStore> profileListStore;

  private final Provider<PagingState> pagingState;

  private final Provider<ItemsAtDynamicPosition> itemsAtDynamicPosition;

  private final Provider<ProfileListTabStatusUseCase> profileListTabStatusUseCase;

  private final Provider<EventTracker> eventTracker;

  private final Provider<ContextService> contextService;

  /**
   * This field is a Provider of a type whose own name ends in Provider. get() calls it once and
   * passes on the resulting RecentVisitorsEnhancementEnabledProvider object itself.
   */
  private final Provider<RecentVisitorsEnhancementEnabledProvider> recentVisitorsEnhancementEnabledProvider;

  public ComponentFactory(ProfileModule module, Provider<CoroutineDispatchers> dispatchers,
      Provider<ProfileListStore> profileListStore, Provider<PagingState> pagingState,
      Provider<ItemsAtDynamicPosition> itemsAtDynamicPosition,
      Provider<ProfileListTabStatusUseCase> profileListTabStatusUseCase,
      Provider<EventTracker> eventTracker, Provider<ContextService> contextService,
      Provider<RecentVisitorsEnhancementEnabledProvider> recentVisitorsEnhancementEnabledProvider) {
    this.module = module;
    this.dispatchers = dispatchers;
    this.profileListStore = profileListStore;
    this.pagingState = pagingState;
    this.itemsAtDynamicPosition = itemsAtDynamicPosition;
    this.profileListTabStatusUseCase = profileListTabStatusUseCase;
    this.eventTracker = eventTracker;
    this.contextService = contextService;
    this.recentVisitorsEnhancementEnabledProvider = recentVisitorsEnhancementEnabledProvider;
  }

  @Override
  public ProfileModuleComponent get() {
    // Arguments are evaluated left to right, so dispatchers are resolved first and
    // recentVisitorsEnhancementEnabledProvider last. If one provider throws, the ones after it are
    // never called and the module is not reached.
    return provideComponent(module, dispatchers.get(), profileListStore.get(), pagingState.get(), itemsAtDynamicPosition.get(), profileListTabStatusUseCase.get(), eventTracker.get(), contextService.get(), recentVisitorsEnhancementEnabledProvider.get());
  }

  public static ComponentFactory create(ProfileModule module,
      Provider<CoroutineDispatchers> dispatchers, Provider<ProfileListStore> profileListStore,
      Provider<PagingState> pagingState, Provider<ItemsAtDynamicPosition> itemsAtDynamicPosition,
      Provider<ProfileListTabStatusUseCase> profileListTabStatusUseCase,
      Provider<EventTracker> eventTracker, Provider<ContextService> contextService,
      Provider<RecentVisitorsEnhancementEnabledProvider> recentVisitorsEnhancementEnabledProvider) {
    // create is equivalent to the constructor and adds no checks, so a null provider is noticed
    // only when get() calls it.
    return new ComponentFactory(module, dispatchers, profileListStore, pagingState, itemsAtDynamicPosition, profileListTabStatusUseCase, eventTracker, contextService, recentVisitorsEnhancementEnabledProvider);
  }

  /**
   * Static form for resolved instances. The module method is provideProfilePager, but the result
   * is typed ProfileModuleComponent and passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ProfileModuleComponent provideComponent(ProfileModule module,
      CoroutineDispatchers dispatchers, ProfileListStore profileListStore,
      PagingState pagingState, ItemsAtDynamicPosition itemsAtDynamicPosition,
      ProfileListTabStatusUseCase profileListTabStatusUseCase, EventTracker eventTracker,
      ContextService contextService,
      RecentVisitorsEnhancementEnabledProvider recentVisitorsEnhancementEnabledProvider) {
    // A null return from provideProfilePager becomes a NullPointerException here, so callers of
    // get() never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideProfilePager(dispatchers, profileListStore, pagingState, itemsAtDynamicPosition, profileListTabStatusUseCase, eventTracker, contextService, recentVisitorsEnhancementEnabledProvider));
  }
}
