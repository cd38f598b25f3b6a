/*
 * Builds InAppUpdateManager objects from five Dagger providers kept in final fields. create() only
 * wraps the providers. Each get() resolves the context, repository, use case and date provider,
 * then passes them to newInstance() along with the ExperimentBucket provider itself, unresolved.
 * newInstance() calls the constructor, so every get() yields a new manager. Because the bucket
 * arrives as a Provider, it is not fetched when the factory runs, and the manager decides when to
 * read it. newInstance() also serves callers that already hold resolved values.
 */
package com.zalvara.android.feature.app_update.in_app_update_manager;

import android.content.Context;

import com.zalvara.android.data.models.relationship.IDateProvider;
import com.zalvara.android.feature.app_update.data.repo.IInAppUpdateRepository;
import com.zalvara.android.feature.app_update.usecase.ProcessInAppUpdateUseCase;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InAppUpdateManager_Factory implements Factory<InAppUpdateManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<IInAppUpdateRepository> repoProvider;

  private final Provider<ProcessInAppUpdateUseCase> useCaseProvider;

  private final Provider<IDateProvider> dateProvider;

  /**
   * Handed to the manager as a Provider; this factory never resolves it itself.
   */
  private final Provider<ExperimentBucket> appLaunchHandlingProvider;

  public InAppUpdateManager_Factory(Provider<Context> applicationContextProvider,
      Provider<IInAppUpdateRepository> repoProvider,
      Provider<ProcessInAppUpdateUseCase> useCaseProvider, Provider<IDateProvider> dateProvider,
      Provider<ExperimentBucket> appLaunchHandlingProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repoProvider = repoProvider;
    this.useCaseProvider = useCaseProvider;
    this.dateProvider = dateProvider;
    this.appLaunchHandlingProvider = appLaunchHandlingProvider;
  }

  @Override
  public InAppUpdateManager get() {
    // The first four providers are resolved here in argument order, while the fifth is passed as
    // is to match the Provider parameter of newInstance().
    return newInstance(applicationContextProvider.get(), repoProvider.get(), useCaseProvider.get(), dateProvider.get(), appLaunchHandlingProvider);
  }

  public static InAppUpdateManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<IInAppUpdateRepository> repoProvider,
      Provider<ProcessInAppUpdateUseCase> useCaseProvider, Provider<IDateProvider> dateProvider,
      Provider<ExperimentBucket> appLaunchHandlingProvider) {
    return new InAppUpdateManager_Factory(applicationContextProvider, repoProvider, useCaseProvider, dateProvider, appLaunchHandlingProvider);
  }

  public static InAppUpdateManager newInstance(Context applicationContext,
      IInAppUpdateRepository repo, ProcessInAppUpdateUseCase useCase, IDateProvider dateProvider,
      Provider<ExperimentBucket> appLaunchHandling) {
    return new InAppUpdateManager(applicationContext, repo, useCase, dateProvider, appLaunchHandling);
  }
}
