/*
 * Supplies SwipeDRContainerViewModel instances to dependency injection through the
 * dagger.internal.Factory contract. The constructor and create only store providers, and nothing
 * is resolved until get(). get() takes one value from every provider and passes them to
 * newInstance, which hands them unchanged and in the same positions to the view model constructor.
 * newInstance can also be called directly with values already in hand, bypassing the providers.
 * Apart from the final provider fields, no state is kept between calls.
 */
package app.zaltenix.swipe;

import viewtracking.ViewTracker;
import app.matches.demo.MatchesDemoManager;
import app.matches.effects.ScreenFactory;
import profiledetail.ProfileDetailRepository;
import app.recent.RecentProfileStore;
import app.alnelix.domain.AlneLixUseCase;
import app.valueprop.PropVisibilityStore;
import com.zalvara.android.data.models.daily_recommendation.DRRepo;
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaUseCase;
import com.zalvara.android.data.models.profile.menu.IProfileOption;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.viewmodel.SwipeDRContainerViewModel;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import count.CountRepository;
import count.ProfileCounts;
import app.tracking.EventTracker;

import javax.inject.Provider;

/**
 * Builds a SwipeDRContainerViewModel from seventeen providers. Each field is bound by the declared
 * type of its provider.
 */
public final class SwipeMatchesViewModelFactory implements dagger.internal.Factory<SwipeDRContainerViewModel> {
    /**
     * The fields are declared in a different order from the constructor parameters. For example,
     * this first field is filled from the second parameter, and the tenth field,
     * swipeActionPredictorProvider, is filled from the first.
     */
    private final Provider<ProfileDetailRepository> profileDetailRepositoryProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    /**
     * Resolved last in get(), as the seventeenth argument, though declared third.
     */
    private final Provider<PropVisibilityStore> propVisibilityStoreProvider;
    private final Provider<ViewTracker> viewTrackerProvider;
    /**
     * Holds a Provider, not a DRRepo; get() calls drRepo.get() to obtain the thirteenth argument.
     */
    private final Provider<DRRepo> drRepo;
    private final Provider<RecentProfileStore> recentProfileStoreProvider;
    private final Provider<undo.UndoUsecase> undoUsecaseProvider;
    private final Provider<CountRepository> countRepositoryProvider;
    private final Provider<ProfileCounts> profileCountsProvider;
    /**
     * Resolved first in get(), as the first argument, though declared tenth.
     */
    private final Provider<predictor.SwipeActionPredictor> swipeActionPredictorProvider;
    private final Provider<ScreenFactory> screenFactoryProvider;
    /**
     * Like drRepo, this field is named without the Provider suffix yet holds a Provider. It is
     * filled from profileOptionUseCaseProvider and resolved for the eighth argument.
     */
    private final Provider<IProfileOption.UseCase> profileOptionUseCase;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<RenvaNiaUseCase> renvaNiaUseCaseProvider;
    private final Provider<MatchesDemoManager> matchesDemoManagerProvider;
    private final Provider<AlneLixUseCase> alneLixUseCaseProvider;
    private final Provider<TrueViewTracking> trueViewTrackingProvider;

    /**
     * Parameter order matches newInstance and the view model constructor, not the field
     * declaration order. The swipe predictor and the undo use case arrive as the first and third
     * arguments.
     */
    public SwipeMatchesViewModelFactory(Provider<predictor.SwipeActionPredictor> swipeActionPredictorProvider, Provider<ProfileDetailRepository> profileDetailRepositoryProvider, Provider<undo.UndoUsecase> undoUsecaseProvider, Provider<RecentProfileStore> recentProfileStoreProvider, Provider<EventTracker> eventTrackerProvider, Provider<TrueViewTracking> trueViewTrackingProvider, Provider<ScreenFactory> screenFactoryProvider, Provider<IProfileOption.UseCase> profileOptionUseCaseProvider, Provider<ProfileCounts> profileCountsProvider, Provider<RenvaNiaUseCase> renvaNiaUseCaseProvider, Provider<MatchesDemoManager> matchesDemoManagerProvider, Provider<ViewTracker> viewTrackerProvider, Provider<DRRepo> drRepoProvider, Provider<CountRepository> countRepositoryProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<AlneLixUseCase> alneLixUseCaseProvider, Provider<PropVisibilityStore> propVisibilityStoreProvider) {
        // Each parameter is stored unchanged and no provider's get() is called here, so building
        // the factory creates none of the dependencies.
        this.swipeActionPredictorProvider = swipeActionPredictorProvider;
        this.profileDetailRepositoryProvider = profileDetailRepositoryProvider;
        this.undoUsecaseProvider = undoUsecaseProvider;
        this.recentProfileStoreProvider = recentProfileStoreProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.trueViewTrackingProvider = trueViewTrackingProvider;
        this.screenFactoryProvider = screenFactoryProvider;
        this.profileOptionUseCase = profileOptionUseCaseProvider;
        this.profileCountsProvider = profileCountsProvider;
        this.renvaNiaUseCaseProvider = renvaNiaUseCaseProvider;
        this.matchesDemoManagerProvider = matchesDemoManagerProvider;
        this.viewTrackerProvider = viewTrackerProvider;
        this.drRepo = drRepoProvider;
        this.countRepositoryProvider = countRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.alneLixUseCaseProvider = alneLixUseCaseProvider;
        this.propVisibilityStoreProvider = propVisibilityStoreProvider;
    }

    /**
     * Static equivalent of the constructor with the same parameters in the same order; each call
     * returns a new factory.
     */
    public static SwipeMatchesViewModelFactory create(Provider<predictor.SwipeActionPredictor> swipeActionPredictorProvider, Provider<ProfileDetailRepository> profileDetailRepositoryProvider, Provider<undo.UndoUsecase> undoUsecaseProvider, Provider<RecentProfileStore> recentProfileStoreProvider, Provider<EventTracker> eventTrackerProvider, Provider<TrueViewTracking> trueViewTrackingProvider, Provider<ScreenFactory> screenFactoryProvider, Provider<IProfileOption.UseCase> profileOptionUseCaseProvider, Provider<ProfileCounts> profileCountsProvider, Provider<RenvaNiaUseCase> renvaNiaUseCaseProvider, Provider<MatchesDemoManager> matchesDemoManagerProvider, Provider<ViewTracker> viewTrackerProvider, Provider<DRRepo> drRepoProvider, Provider<CountRepository> countRepositoryProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<AlneLixUseCase> alneLixUseCaseProvider, Provider<PropVisibilityStore> propVisibilityStoreProvider) {
        return new SwipeMatchesViewModelFactory(swipeActionPredictorProvider, profileDetailRepositoryProvider, undoUsecaseProvider, recentProfileStoreProvider, eventTrackerProvider, trueViewTrackingProvider, screenFactoryProvider, profileOptionUseCaseProvider, profileCountsProvider, renvaNiaUseCaseProvider, matchesDemoManagerProvider, viewTrackerProvider, drRepoProvider, countRepositoryProvider, preferenceHelperProvider, alneLixUseCaseProvider, propVisibilityStoreProvider);
    }

    /**
     * Builds one view model from ready values without touching any provider. Each argument is
     * forwarded at the position it arrived in, and a null is passed through as given.
     */
    public static SwipeDRContainerViewModel newInstance(predictor.SwipeActionPredictor swipeActionPredictor, ProfileDetailRepository profileDetailRepository, undo.UndoUsecase undoUsecase, RecentProfileStore recentProfileStore, EventTracker eventTracker, TrueViewTracking trueViewTracking, ScreenFactory screenFactory, IProfileOption.UseCase useCase, ProfileCounts profileCounts, RenvaNiaUseCase renvaNiaUseCase, MatchesDemoManager matchesDemoManager, ViewTracker viewTracker, DRRepo drRepo, CountRepository countRepository, IPreferenceHelper iPreferenceHelper, AlneLixUseCase alneLixUseCase, PropVisibilityStore propVisibilityStore) {
        return new SwipeDRContainerViewModel(swipeActionPredictor, profileDetailRepository, undoUsecase, recentProfileStore, eventTracker, trueViewTracking, screenFactory, useCase, profileCounts, renvaNiaUseCase, matchesDemoManager, viewTracker, drRepo, countRepository, iPreferenceHelper, alneLixUseCase, propVisibilityStore);
    }

    /**
     * Java evaluates the arguments left to right, so the providers are called from
     * swipeActionPredictorProvider through propVisibilityStoreProvider. If one throws, those after
     * it are never called and no view model is built. Whether a provider hands back a shared or a
     * fresh object depends on how it is bound.
     */
    @Override
    public SwipeDRContainerViewModel get() {
        // Each call resolves all seventeen providers and builds a new view model. Argument 6 comes
        // from trueViewTrackingProvider (TrueViewTracking), and argument 16 from alneLixUseCaseProvider
        // (AlneLixUseCase).
        return newInstance(this.swipeActionPredictorProvider.get(), this.profileDetailRepositoryProvider.get(), this.undoUsecaseProvider.get(), this.recentProfileStoreProvider.get(), this.eventTrackerProvider.get(), this.trueViewTrackingProvider.get(), this.screenFactoryProvider.get(), this.profileOptionUseCase.get(), this.profileCountsProvider.get(), this.renvaNiaUseCaseProvider.get(), this.matchesDemoManagerProvider.get(), this.viewTrackerProvider.get(), this.drRepo.get(), this.countRepositoryProvider.get(), this.preferenceHelperProvider.get(), this.alneLixUseCaseProvider.get(), this.propVisibilityStoreProvider.get());
    }
}
