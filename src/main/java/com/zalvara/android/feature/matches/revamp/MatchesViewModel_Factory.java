/*
 * Builds MatchesListViewModel instances from nineteen injected Providers. The constructor or the
 * static create only stores the providers. Each get call resolves eighteen of them in parameter
 * order and passes them, plus the experiment-bucket Provider itself, to newInstance, which calls
 * the view-model constructor. Arguments are positional, so their order must stay the same across
 * the fields, the constructor, create, get, newInstance and the MatchesListViewModel constructor.
 */
package com.zalvara.android.feature.matches.revamp;

import actions.ActionTracker;

import cache.ProfileCache;

import com.zalvara.android.data.models.profile.menu.IProfileOption;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.app_rating.AppRatingLauncher;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.matches.demo.MatchesDemoManager;

import profile.engagement.ProfileListBannerRepository;

import app.profile.listing.TypeListFilter;

import flags.FlagSource;

import javax.inject.Provider;

import listing.PagerShouldLoadChecker;

import matchdata.RecentlyJoinedRepo;

import profileactions.ProfileActionMessages;

import app.feature.nudge.NudgeOnBoardingCoordinator;

import pager.MetaDataCreator;

import repository.ProfileRepository;

import source.ListDataSource;

import app.valueprop.PropVisibilityStore;

public final class MatchesViewModel_Factory implements dagger.internal.Factory<MatchesListViewModel> {
  /**
   * Field names do not always follow their types: searchUseCaseProvider supplies a MetaDataCreator
   * and dataSourceProvider a PagerShouldLoadChecker.
   */
  private final Provider<MetaDataCreator> searchUseCaseProvider;

  private final Provider<PagerShouldLoadChecker> dataSourceProvider;

  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<IProfileOption.UseCase> profileOptionUseCaseProvider;

  private final Provider<ProfileActionMessages> profileActionMessagesProvider;

  /**
   * Supplies the AppRatingLauncher, the same type that the activity injectors set through
   * injectAppRating.
   */
  private final Provider<AppRatingLauncher> appRatingProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<RecentlyJoinedRepo> recentlyJoinedRepoProvider;

  private final Provider<TypeListFilter> typeListFilterProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  /**
   * Separate from dataSourceProvider; this one supplies the ListDataSource.
   */
  private final Provider<ListDataSource> listDataSourceProvider;

  private final Provider<MatchesDemoManager> matchesDemoManagerProvider;

  private final Provider<FlagSource> flagSourceProvider;

  private final Provider<ProfileCache> profileCacheProvider;

  private final Provider<PropVisibilityStore> propVisibilityStoreProvider;

  private final Provider<NudgeOnBoardingCoordinator> nudgeOnBoardingCoordinatorProvider;

  private final Provider<ActionTracker> actionTrackerProvider;

  /**
   * This is the only provider never resolved in get. It is passed on whole, so the view model
   * chooses when, and how often, to call get on it.
   */
  private final Provider<ExperimentBucket> experimentBucketProvider;

  private final Provider<ProfileListBannerRepository> profileListBannerRepositoryProvider;

  /**
   * Only stores the nineteen providers and makes no get call here, so nothing is built until get
   * runs.
   */
  public MatchesViewModel_Factory(Provider<MetaDataCreator> searchUseCaseProvider,
      Provider<PagerShouldLoadChecker> dataSourceProvider,
      Provider<ProfileRepository> repositoryProvider,
      Provider<IProfileOption.UseCase> profileOptionUseCaseProvider,
      Provider<ProfileActionMessages> profileActionMessagesProvider,
      Provider<AppRatingLauncher> appRatingProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<RecentlyJoinedRepo> recentlyJoinedRepoProvider,
      Provider<TypeListFilter> typeListFilterProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<ListDataSource> listDataSourceProvider,
      Provider<MatchesDemoManager> matchesDemoManagerProvider,
      Provider<FlagSource> flagSourceProvider, Provider<ProfileCache> profileCacheProvider,
      Provider<PropVisibilityStore> propVisibilityStoreProvider,
      Provider<NudgeOnBoardingCoordinator> nudgeOnBoardingCoordinatorProvider,
      Provider<ActionTracker> actionTrackerProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<ProfileListBannerRepository> profileListBannerRepositoryProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.profileOptionUseCaseProvider = profileOptionUseCaseProvider;
    this.profileActionMessagesProvider = profileActionMessagesProvider;
    this.appRatingProvider = appRatingProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.recentlyJoinedRepoProvider = recentlyJoinedRepoProvider;
    this.typeListFilterProvider = typeListFilterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.listDataSourceProvider = listDataSourceProvider;
    this.matchesDemoManagerProvider = matchesDemoManagerProvider;
    this.flagSourceProvider = flagSourceProvider;
    this.profileCacheProvider = profileCacheProvider;
    this.propVisibilityStoreProvider = propVisibilityStoreProvider;
    this.nudgeOnBoardingCoordinatorProvider = nudgeOnBoardingCoordinatorProvider;
    this.actionTrackerProvider = actionTrackerProvider;
    this.experimentBucketProvider = experimentBucketProvider;
    this.profileListBannerRepositoryProvider = profileListBannerRepositoryProvider;
  }

  @Override
  public MatchesListViewModel get() {
    // Calls get on each provider from left to right, so one that throws stops the rest and no view
    // model is returned. Each successful call ends in a new MatchesListViewModel; whether its
    // dependencies are fresh depends on the providers.
    return newInstance(searchUseCaseProvider.get(), dataSourceProvider.get(), repositoryProvider.get(), profileOptionUseCaseProvider.get(), profileActionMessagesProvider.get(), appRatingProvider.get(), preferenceHelperProvider.get(), recentlyJoinedRepoProvider.get(), typeListFilterProvider.get(), dispatchersProvider.get(), listDataSourceProvider.get(), matchesDemoManagerProvider.get(), flagSourceProvider.get(), profileCacheProvider.get(), propVisibilityStoreProvider.get(), nudgeOnBoardingCoordinatorProvider.get(), actionTrackerProvider.get(), experimentBucketProvider, profileListBannerRepositoryProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a new factory on
   * each call.
   */
  public static MatchesViewModel_Factory create(
      Provider<MetaDataCreator> searchUseCaseProvider,
      Provider<PagerShouldLoadChecker> dataSourceProvider,
      Provider<ProfileRepository> repositoryProvider,
      Provider<IProfileOption.UseCase> profileOptionUseCaseProvider,
      Provider<ProfileActionMessages> profileActionMessagesProvider,
      Provider<AppRatingLauncher> appRatingProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<RecentlyJoinedRepo> recentlyJoinedRepoProvider,
      Provider<TypeListFilter> typeListFilterProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<ListDataSource> listDataSourceProvider,
      Provider<MatchesDemoManager> matchesDemoManagerProvider,
      Provider<FlagSource> flagSourceProvider, Provider<ProfileCache> profileCacheProvider,
      Provider<PropVisibilityStore> propVisibilityStoreProvider,
      Provider<NudgeOnBoardingCoordinator> nudgeOnBoardingCoordinatorProvider,
      Provider<ActionTracker> actionTrackerProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<ProfileListBannerRepository> profileListBannerRepositoryProvider) {
    return new MatchesViewModel_Factory(searchUseCaseProvider, dataSourceProvider, repositoryProvider, profileOptionUseCaseProvider, profileActionMessagesProvider, appRatingProvider, preferenceHelperProvider, recentlyJoinedRepoProvider, typeListFilterProvider, dispatchersProvider, listDataSourceProvider, matchesDemoManagerProvider, flagSourceProvider, profileCacheProvider, propVisibilityStoreProvider, nudgeOnBoardingCoordinatorProvider, actionTrackerProvider, experimentBucketProvider, profileListBannerRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, bypassing the
   * providers; the bucket is the exception and must still be given as a Provider.
   */
  public static MatchesListViewModel newInstance(MetaDataCreator searchUseCase,
      PagerShouldLoadChecker dataSource, ProfileRepository repository,
      IProfileOption.UseCase profileOptionUseCase, ProfileActionMessages profileActionMessages,
      AppRatingLauncher appRating, IPreferenceHelper preferenceHelper,
      RecentlyJoinedRepo recentlyJoinedRepo, TypeListFilter typeListFilter,
      AppCoroutineDispatchers dispatchers, ListDataSource listDataSource,
      MatchesDemoManager matchesDemoManager, FlagSource flagSource, ProfileCache profileCache,
      PropVisibilityStore propVisibilityStore,
      NudgeOnBoardingCoordinator nudgeOnBoardingCoordinator, ActionTracker actionTracker,
      Provider<ExperimentBucket> experimentBucketProvider,
      ProfileListBannerRepository profileListBannerRepository) {
    // Arguments pass through in declared order, matching the MatchesListViewModel constructor one
    // to one. A new dependency has to be added to the fields, the constructor, create, get and
    // this call together.
    return new MatchesListViewModel(searchUseCase, dataSource, repository, profileOptionUseCase, profileActionMessages, appRating, preferenceHelper, recentlyJoinedRepo, typeListFilter, dispatchers, listDataSource, matchesDemoManager, flagSource, profileCache, propVisibilityStore, nudgeOnBoardingCoordinator, actionTracker, experimentBucketProvider, profileListBannerRepository);
  }
}
