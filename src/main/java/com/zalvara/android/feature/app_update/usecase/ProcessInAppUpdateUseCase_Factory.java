/*
 * Creates ProcessInAppUpdateUseCase objects from four Dagger providers: preferences, the in-app
 * update repository, app attribute tracking and a date provider. create() stores the providers in
 * a new factory. get() resolves all four on each call and hands them to newInstance(), which calls
 * the constructor in the same parameter order. Nothing is cached, so each get() builds a fresh use
 * case, and how widely its dependencies are shared depends on their own providers.
 */
package com.zalvara.android.feature.app_update.usecase;

import com.zalvara.android.data.models.relationship.IDateProvider;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.app_update.AppAttributesTracking;
import com.zalvara.android.feature.app_update.data.repo.IInAppUpdateRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProcessInAppUpdateUseCase_Factory implements Factory<ProcessInAppUpdateUseCase> {
  private final Provider<IPreferenceHelper> prefsProvider;

  private final Provider<IInAppUpdateRepository> repoProvider;

  private final Provider<AppAttributesTracking> appAttributesTrackingProvider;

  private final Provider<IDateProvider> dateProvider;

  public ProcessInAppUpdateUseCase_Factory(Provider<IPreferenceHelper> prefsProvider,
      Provider<IInAppUpdateRepository> repoProvider,
      Provider<AppAttributesTracking> appAttributesTrackingProvider,
      Provider<IDateProvider> dateProvider) {
    this.prefsProvider = prefsProvider;
    this.repoProvider = repoProvider;
    this.appAttributesTrackingProvider = appAttributesTrackingProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public ProcessInAppUpdateUseCase get() {
    // Unlike the manager's factory, every dependency here is resolved eagerly, so the use case
    // receives plain objects rather than providers.
    return newInstance(prefsProvider.get(), repoProvider.get(), appAttributesTrackingProvider.get(), dateProvider.get());
  }

  public static ProcessInAppUpdateUseCase_Factory create(
      Provider<IPreferenceHelper> prefsProvider, Provider<IInAppUpdateRepository> repoProvider,
      Provider<AppAttributesTracking> appAttributesTrackingProvider,
      Provider<IDateProvider> dateProvider) {
    return new ProcessInAppUpdateUseCase_Factory(prefsProvider, repoProvider, appAttributesTrackingProvider, dateProvider);
  }

  /**
   * Constructor call with already resolved dependencies, usable without any providers.
   */
  public static ProcessInAppUpdateUseCase newInstance(IPreferenceHelper prefs,
      IInAppUpdateRepository repo, AppAttributesTracking appAttributesTracking,
      IDateProvider dateProvider) {
    return new ProcessInAppUpdateUseCase(prefs, repo, appAttributesTracking, dateProvider);
  }
}
