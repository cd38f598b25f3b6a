/*
 * Builds EmulatedDRRepo from fifteen providers: an Android Context followed by the same
 * repositories, APIs, DAO, preferences, executors and dispatchers that DRRepo_Factory uses. It
 * differs in taking a concrete CountRepositoryImpl instead of the CountRepository interface, and
 * one ExperimentBucket provider instead of three. As in that factory, get() resolves every
 * provider except the experiment one. EmulatedDRRepo receives that one as a Provider and queries
 * it when it chooses.
 */
package com.zalvara.android.data.models.daily_recommendation;

import android.content.Context;

import com.zalvara.android.data.network.soa_api.dr.DRApi;
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.ErrorLabelRepo;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.di6.AppExecutors;

import profile.engagement.PageRepository;

import count.CountRepositoryImpl;

import count.ProfileCounts;

import profiledetail.ProfileDetailRepository;

import profiledb.ProfileDao;

import profile.engagement.RenvaNiaActions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EmulatedDRRepo_Factory implements Factory<EmulatedDRRepo> {
  /**
   * The Context comes first in every parameter list here, so code that builds this factory by hand
   * must put it before the profile repository.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ProfileDetailRepository> profileDetailRepoProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DRApi> apiProvider;

  private final Provider<PageRepository> pageRepoProvider;

  private final Provider<ErrorLabelRepo> errorLabelRepoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<ProfileCounts> profileListCountRepoProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<IDRServiceApi> drServiceApiProvider;

  /**
   * The only ExperimentBucket dependency; this factory never resolves it and passes it to
   * EmulatedDRRepo as a Provider.
   */
  private final Provider<ExperimentBucket> drAggregatorApiExperimentProvider;

  /**
   * Bound to the concrete CountRepositoryImpl type, so whatever supplies this provider must offer
   * that class itself; an object typed only as CountRepository does not fit.
   */
  private final Provider<CountRepositoryImpl> countRepositoryProvider;

  private final Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider;

  private final Provider<RenvaNiaActions> kmmRenvaNiaRepoProvider;

  public EmulatedDRRepo_Factory(Provider<Context> contextProvider,
      Provider<ProfileDetailRepository> profileDetailRepoProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<DRApi> apiProvider,
      Provider<PageRepository> pageRepoProvider,
      Provider<ErrorLabelRepo> errorLabelRepoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileCounts> profileListCountRepoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<IDRServiceApi> drServiceApiProvider,
      Provider<ExperimentBucket> drAggregatorApiExperimentProvider,
      Provider<CountRepositoryImpl> countRepositoryProvider,
      Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider,
      Provider<RenvaNiaActions> kmmRenvaNiaRepoProvider) {
    // Stores the providers without calling them, so constructing the factory creates no
    // Context-dependent objects.
    this.contextProvider = contextProvider;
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
    this.countRepositoryProvider = countRepositoryProvider;
    this.shouldLoadDrLocalStorageProvider = shouldLoadDrLocalStorageProvider;
    this.kmmRenvaNiaRepoProvider = kmmRenvaNiaRepoProvider;
  }

  @Override
  public EmulatedDRRepo get() {
    // Providers are called left to right, starting with contextProvider, each once per get(). A
    // new EmulatedDRRepo is built on every call, and if any provider throws, none after it runs
    // and no repository is returned.
    return newInstance(contextProvider.get(), profileDetailRepoProvider.get(), preferenceProvider.get(), appExecutorsProvider.get(), apiProvider.get(), pageRepoProvider.get(), errorLabelRepoProvider.get(), profileDaoProvider.get(), profileListCountRepoProvider.get(), dispatchersProvider.get(), drServiceApiProvider.get(), drAggregatorApiExperimentProvider, countRepositoryProvider.get(), shouldLoadDrLocalStorageProvider.get(), kmmRenvaNiaRepoProvider.get());
  }

  /**
   * Static shortcut to the constructor, taking the same fifteen providers in the same order; no
   * provider is checked or called here.
   */
  public static EmulatedDRRepo_Factory create(Provider<Context> contextProvider,
      Provider<ProfileDetailRepository> profileDetailRepoProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<DRApi> apiProvider,
      Provider<PageRepository> pageRepoProvider,
      Provider<ErrorLabelRepo> errorLabelRepoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileCounts> profileListCountRepoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<IDRServiceApi> drServiceApiProvider,
      Provider<ExperimentBucket> drAggregatorApiExperimentProvider,
      Provider<CountRepositoryImpl> countRepositoryProvider,
      Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider,
      Provider<RenvaNiaActions> kmmRenvaNiaRepoProvider) {
    return new EmulatedDRRepo_Factory(contextProvider, profileDetailRepoProvider, preferenceProvider, appExecutorsProvider, apiProvider, pageRepoProvider, errorLabelRepoProvider, profileDaoProvider, profileListCountRepoProvider, dispatchersProvider, drServiceApiProvider, drAggregatorApiExperimentProvider, countRepositoryProvider, shouldLoadDrLocalStorageProvider, kmmRenvaNiaRepoProvider);
  }

  /**
   * Direct construction path that bypasses provider lookup for every dependency except the
   * experiment bucket, which must still be passed as a Provider; countRepository must be a
   * CountRepositoryImpl.
   */
  public static EmulatedDRRepo newInstance(Context context,
      ProfileDetailRepository profileDetailRepo, IPreferenceHelper preference,
      AppExecutors appExecutors, DRApi api, PageRepository pageRepo,
      ErrorLabelRepo errorLabelRepo, ProfileDao profileDao,
      ProfileCounts profileListCountRepo, AppCoroutineDispatchers dispatchers,
      IDRServiceApi drServiceApi, Provider<ExperimentBucket> drAggregatorApiExperiment,
      CountRepositoryImpl countRepository, ShouldLoadDrLocalStorage shouldLoadDrLocalStorage,
      RenvaNiaActions kmmRenvaNiaRepo) {
    return new EmulatedDRRepo(context, profileDetailRepo, preference, appExecutors, api, pageRepo, errorLabelRepo, profileDao, profileListCountRepo, dispatchers, drServiceApi, drAggregatorApiExperiment, countRepository, shouldLoadDrLocalStorage, kmmRenvaNiaRepo);
  }
}
