/*
 * Constructs the profile screens' view models and one feature provider from injected
 * collaborators. provideRecentVisitorsEnhancementProvider combines an experiment bucket with
 * stored preferences. Its result is a dependency of both the list view model and the pager view
 * model. Those two view models also both take a ProfileListStore and an ItemsAtDynamicPosition, so
 * passing them the same instances lets them share one store. Each call returns a new instance.
 */
package app.di4

import app.engagement.profile.PagingState
import app.engagement.profile.ProfileListStore
import app.injection.factories.RecentVisitorsEnhancementProviderImpl
import app.tracking.EventTracker
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import core.dispatchers.CoroutineDispatchers
import session.ContextService
import profile.photostatus.PhotoStatusViewModel
import profile.photostatus.ProfileListViewModel
import profile.share.ProfileDetailsApi
import profilepager.ProfilePagerViewModel
import tabstatus.ProfileListTabStatusUseCase
import visitors.RecentVisitorsEnhancementEnabledProvider
import broadcast.GlobalBroadcastBackport
import app.listing.decorator.ItemsAtDynamicPosition
import app.usecase.PhotoStatusUseCase

class ProfileModule {

    /** Returns a PhotoStatusViewModel. */
    fun provideProfileDetailUseCase(
        appCoroutineDispatchers: CoroutineDispatchers,
        profileDetailRepo: ProfileDetailsApi,
        photoStatusUseCase: PhotoStatusUseCase
    ): PhotoStatusViewModel =
        PhotoStatusViewModel(
            appCoroutineDispatchers = appCoroutineDispatchers,
            profileDetailRepo = profileDetailRepo,
            photoStatusUseCase = photoStatusUseCase
        )

    /**
     * Several arguments are renamed on the way in. PagingState becomes checker and the
     * EventTracker becomes trackerManager, so a change to the view model's constructor names has
     * to be mirrored here.
     */
    fun provideProfilePager(
        appCoroutineDispatchers: CoroutineDispatchers,
        profilePagerUseCase: ProfileListStore,
        profilePagerShouldLoadChecker: PagingState,
        itemsAtDynamicPosition: ItemsAtDynamicPosition,
        profileListTabStatusUseCase: ProfileListTabStatusUseCase,
        iTrackerManager: EventTracker,
        iCanProvideUnTrackProfileIds: ContextService,
        recentVisitorsEnhancementEnabledProvider: RecentVisitorsEnhancementEnabledProvider,
    ): ProfileListViewModel {
        return ProfileListViewModel(
            appCoroutineDispatchers = appCoroutineDispatchers,
            profilePagerUseCase = profilePagerUseCase,
            checker = profilePagerShouldLoadChecker,
            itemsAtDynamicPosition = itemsAtDynamicPosition,
            profileListTabStatusUseCase = profileListTabStatusUseCase,
            trackerManager = iTrackerManager,
            iCanProvideUnTrackProfileIds = iCanProvideUnTrackProfileIds,
            recentVisitorsEnhancementEnabledProvider = recentVisitorsEnhancementEnabledProvider,
        )
    }

    /**
     * Despite the "event handler" name, this builds a ProfilePagerViewModel. It is the only
     * provider here that takes the GlobalBroadcastBackport.
     */
    fun provideProfileEventHandler(
        appCoroutineDispatchers: CoroutineDispatchers,
        globalBroadcastBackport: GlobalBroadcastBackport,
        profilePagerUseCase: ProfileListStore,
        recentVisitorsEnhancementEnabledProvider: RecentVisitorsEnhancementEnabledProvider,
        itemsAtDynamicPosition: ItemsAtDynamicPosition
    ): ProfilePagerViewModel =
        ProfilePagerViewModel(
            appCoroutineDispatchers = appCoroutineDispatchers,
            globalBroadcastBackport = globalBroadcastBackport,
            profilePagerUseCase = profilePagerUseCase,
            recentVisitorsEnhancementEnabledProvider = recentVisitorsEnhancementEnabledProvider,
            itemsAtDynamicPosition = itemsAtDynamicPosition
        )

    /**
     * The experiment bucket and preference helper are passed in that order to the implementation,
     * which decides whether the recent-visitors enhancement is enabled.
     */
    fun provideRecentVisitorsEnhancementProvider(
        experimentBucket: ExperimentBucket,
        iPreferenceHelper: IPreferenceHelper
    ): RecentVisitorsEnhancementEnabledProvider {
        return RecentVisitorsEnhancementProviderImpl(experimentBucket, iPreferenceHelper)
    }
}
