/*
 * Supplies a ProfilePagerViewModel, which the profile module's provideProfileEventHandler builds
 * from five inputs. They are coroutine dispatchers, a broadcast backport, a profile list store,
 * the recent-visitors enhancement provider and an ItemsAtDynamicPosition. Three of these types are
 * supplied by factories in this package: ProvideEngagementRepositoryFactory,
 * ProvideExperimentGateFactory and ProvideCoreServiceFactory. One get here can therefore pull in
 * the repository, experiment and nine-inserter chains. get resolves all five providers in order,
 * and the static provideSearchRepository passes them on, rejecting a null result.
 */
package app.di4;

import broadcast.GlobalBroadcastBackport;
import core.dispatchers.CoroutineDispatchers;
import app.listing.decorator.ItemsAtDynamicPosition;
import visitors.RecentVisitorsEnhancementEnabledProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profilepager.ProfilePagerViewModel;
import app.engagement.profile.ProfileListStore;

import javax.inject.Provider;

public final class ProvideSearchRepositoryFactory implements Factory<ProfilePagerViewModel> {
    private final ProfileModule module;

    private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

    private final Provider<GlobalBroadcastBackport> globalBroadcastBackportProvider;

    private final Provider<ProfileListStore> profileListStoreProvider;

    /**
     * The doubled suffix marks the provider of a type whose own name ends in Provider. get calls
     * it once and passes the resulting RecentVisitorsEnhancementEnabledProvider object itself to
     * the module.
     */
    private final Provider<RecentVisitorsEnhancementEnabledProvider> recentVisitorsEnhancementEnabledProviderProvider;

    private final Provider<ItemsAtDynamicPosition> itemsAtDynamicPositionProvider;

    public ProvideSearchRepositoryFactory(ProfileModule profileModule, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<GlobalBroadcastBackport> globalBroadcastBackportProvider, Provider<ProfileListStore> profileListStoreProvider, Provider<RecentVisitorsEnhancementEnabledProvider> recentVisitorsEnhancementEnabledProviderProvider, Provider<ItemsAtDynamicPosition> itemsAtDynamicPositionProvider) {
        this.module = profileModule;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.globalBroadcastBackportProvider = globalBroadcastBackportProvider;
        this.profileListStoreProvider = profileListStoreProvider;
        this.recentVisitorsEnhancementEnabledProviderProvider = recentVisitorsEnhancementEnabledProviderProvider;
        this.itemsAtDynamicPositionProvider = itemsAtDynamicPositionProvider;
    }

    public static ProvideSearchRepositoryFactory create(ProfileModule profileModule, Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<GlobalBroadcastBackport> globalBroadcastBackportProvider, Provider<ProfileListStore> profileListStoreProvider, Provider<RecentVisitorsEnhancementEnabledProvider> recentVisitorsEnhancementEnabledProviderProvider, Provider<ItemsAtDynamicPosition> itemsAtDynamicPositionProvider) {
        return new ProvideSearchRepositoryFactory(profileModule, coroutineDispatchersProvider, globalBroadcastBackportProvider, profileListStoreProvider, recentVisitorsEnhancementEnabledProviderProvider, itemsAtDynamicPositionProvider);
    }

    public static ProfilePagerViewModel provideSearchRepository(ProfileModule profileModule, CoroutineDispatchers coroutineDispatchers, GlobalBroadcastBackport globalBroadcastBackport, ProfileListStore profileListStore, RecentVisitorsEnhancementEnabledProvider recentVisitorsEnhancementEnabledProvider, ItemsAtDynamicPosition itemsAtDynamicPosition) {
        return Preconditions.checkNotNullFromProvides(profileModule.provideProfileEventHandler(coroutineDispatchers, globalBroadcastBackport, profileListStore, recentVisitorsEnhancementEnabledProvider, itemsAtDynamicPosition));
    }

    @Override
    public ProfilePagerViewModel get() {
        // Providers are queried left to right, dispatchers first and item positions last; a throw
        // from one skips the rest and no view model is built.
        return provideSearchRepository(this.module, this.coroutineDispatchersProvider.get(), this.globalBroadcastBackportProvider.get(), this.profileListStoreProvider.get(), this.recentVisitorsEnhancementEnabledProviderProvider.get(), this.itemsAtDynamicPositionProvider.get());
    }
}
