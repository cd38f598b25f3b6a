/*
 * Assembles DRRepo for Dagger from sixteen providers covering repositories, network APIs, a DAO,
 * preferences, executors, coroutine dispatchers, local storage and experiment buckets. get()
 * resolves thirteen of them into instances. The three ExperimentBucket providers are handed over
 * as Provider objects, so DRRepo itself decides when, and how often, to read those buckets. The
 * constructor, create() and newInstance() all take the arguments in one fixed order, and that
 * order is the only thing tying each value to its constructor slot.
 */
package com.zalvara.android.data.models.daily_recommendation;

import com.zalvara.android.data.network.soa_api.dr.DRApi;
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.ErrorLabelRepo;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.di6.AppExecutors;

import profile.engagement.PageRepository;

import count.CountRepository;

import count.ProfileCounts;

import profiledetail.ProfileDetailRepository;

import profiledb.ProfileDao;

import profile.engagement.RenvaNiaActions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DRRepo_Factory implements Factory<DRRepo> {
  private final Provider<ProfileDetailRepository> profileDetailRepoProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DRApi> apiProvider;

  private final Provider<PageRepository> pageRepoProvider;

  private final Provider<ErrorLabelRepo> errorLabelRepoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  /**
   * Holds a ProfileCounts, separate from the CountRepository provider below; the two go to
   * different constructor slots.
   */
  private final Provider<ProfileCounts> profileListCountRepoProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<IDRServiceApi> drServiceApiProvider;

  /**
   * First of three providers sharing the type ExperimentBucket. Because the types are identical,
   * the compiler cannot catch these being swapped in the constructor, create() or newInstance(),
   * so keep their positions aligned everywhere.
   */
  private final Provider<ExperimentBucket> drAggregatorApiExperimentProvider;

  private final Provider<ExperimentBucket> kmmDRExperimentBucketProvider;

  private final Provider<CountRepository> countRepositoryProvider;

  private final Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider;

  private final Provider<RenvaNiaActions> kmmRenvaNiaRepoProvider;

  private final Provider<ExperimentBucket> unifyingMatchesExpAppliedProvider;

  public DRRepo_Factory(Provider<ProfileDetailRepository> profileDetailRepoProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<DRApi> apiProvider,
      Provider<PageRepository> pageRepoProvider,
      Provider<ErrorLabelRepo> errorLabelRepoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileCounts> profileListCountRepoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<IDRServiceApi> drServiceApiProvider,
      Provider<ExperimentBucket> drAggregatorApiExperimentProvider,
      Provider<ExperimentBucket> kmmDRExperimentBucketProvider,
      Provider<CountRepository> countRepositoryProvider,
      Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider,
      Provider<RenvaNiaActions> kmmRenvaNiaRepoProvider,
      Provider<ExperimentBucket> unifyingMatchesExpAppliedProvider) {
    // Only stores the providers; nothing is resolved until get(), so building the factory creates
    // no dependency objects.
    this.profileDetailRepoProvider = profileDetailRepoProvider;
    this.preferenceProvider = preferenceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiProvider = apiProvider;
    this.pageRepoProvider = pageRepoProvider;
    this.errorLabelRepoProvider = errorLabelRepoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.profileListCountRepoProvider = profileListCountRepoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.drServiceApiProvider = drServiceApiProvider;
    this.drAggregatorApiExperimentProvider = drAggregatorApiExperimentProvider;
    this.kmmDRExperimentBucketProvider = kmmDRExperimentBucketProvider;
    this.countRepositoryProvider = countRepositoryProvider;
    this.shouldLoadDrLocalStorageProvider = shouldLoadDrLocalStorageProvider;
    this.kmmRenvaNiaRepoProvider = kmmRenvaNiaRepoProvider;
    this.unifyingMatchesExpAppliedProvider = unifyingMatchesExpAppliedProvider;
  }

  @Override
  public DRRepo get() {
    // Thirteen providers are resolved here, each once per call and in argument order.
    // drAggregatorApiExperimentProvider, kmmDRExperimentBucketProvider and
    // unifyingMatchesExpAppliedProvider are passed unresolved, so a bucket read later through them
    // reflects whatever that provider returns at that time, not a value fixed when DRRepo was
    // built.
    return newInstance(profileDetailRepoProvider.get(), preferenceProvider.get(), appExecutorsProvider.get(), apiProvider.get(), pageRepoProvider.get(), errorLabelRepoProvider.get(), profileDaoProvider.get(), profileListCountRepoProvider.get(), dispatchersProvider.get(), drServiceApiProvider.get(), drAggregatorApiExperimentProvider, kmmDRExperimentBucketProvider, countRepositoryProvider.get(), shouldLoadDrLocalStorageProvider.get(), kmmRenvaNiaRepoProvider.get(), unifyingMatchesExpAppliedProvider);
  }

  /**
   * Static equivalent of the constructor with no checks. A null provider is stored as given and
   * only fails at the first get() called on it.
   */
  public static DRRepo_Factory create(Provider<ProfileDetailRepository> profileDetailRepoProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<DRApi> apiProvider,
      Provider<PageRepository> pageRepoProvider,
      Provider<ErrorLabelRepo> errorLabelRepoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileCounts> profileListCountRepoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<IDRServiceApi> drServiceApiProvider,
      Provider<ExperimentBucket> drAggregatorApiExperimentProvider,
      Provider<ExperimentBucket> kmmDRExperimentBucketProvider,
      Provider<CountRepository> countRepositoryProvider,
      Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider,
      Provider<RenvaNiaActions> kmmRenvaNiaRepoProvider,
      Provider<ExperimentBucket> unifyingMatchesExpAppliedProvider) {
    return new DRRepo_Factory(profileDetailRepoProvider, preferenceProvider, appExecutorsProvider, apiProvider, pageRepoProvider, errorLabelRepoProvider, profileDaoProvider, profileListCountRepoProvider, dispatchersProvider, drServiceApiProvider, drAggregatorApiExperimentProvider, kmmDRExperimentBucketProvider, countRepositoryProvider, shouldLoadDrLocalStorageProvider, kmmRenvaNiaRepoProvider, unifyingMatchesExpAppliedProvider);
  }

  /**
   * Takes ready instances for most dependencies but still expects Provider wrappers for the three
   * experiment buckets, so direct callers must supply providers there too. All arguments are
   * forwarded unchanged to DRRepo's constructor.
   */
  public static DRRepo newInstance(ProfileDetailRepository profileDetailRepo,
      IPreferenceHelper preference, AppExecutors appExecutors, DRApi api,
      PageRepository pageRepo, ErrorLabelRepo errorLabelRepo, ProfileDao profileDao,
      ProfileCounts profileListCountRepo, AppCoroutineDispatchers dispatchers,
      IDRServiceApi drServiceApi, Provider<ExperimentBucket> drAggregatorApiExperiment,
      Provider<ExperimentBucket> kmmDRExperimentBucket, CountRepository countRepository,
      ShouldLoadDrLocalStorage shouldLoadDrLocalStorage,
      RenvaNiaActions kmmRenvaNiaRepo,
      Provider<ExperimentBucket> unifyingMatchesExpApplied) {
    return new DRRepo(profileDetailRepo, preference, appExecutors, api, pageRepo, errorLabelRepo, profileDao, profileListCountRepo, dispatchers, drServiceApi, drAggregatorApiExperiment, kmmDRExperimentBucket, countRepository, shouldLoadDrLocalStorage, kmmRenvaNiaRepo, unifyingMatchesExpApplied);
  }
}
