/*
 * Fills the dependency fields of an already constructed StackProfileViewHolder. injectMembers
 * calls each of seven providers and assigns the result through a matching static inject method,
 * which writes straight to a field of the view holder. Because the assignments happen after
 * construction, none of these fields is set while the view holder's constructor runs. Each static
 * inject method can also be called on its own to set a single field without touching the others.
 */
package com.zalvara.android.feature.inbox.stack.adapter;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.relationship.state.ObviTroViewModel;

import profiledetail.ProfileDetailRepository;

import foc.FocUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.alnelix.domain.AlneLixUseCase;

import com.zalvara.android.feature.app_rating.AppRatingLauncher;

public final class StackProfileViewHolder_MembersInjector implements MembersInjector<StackProfileViewHolder> {
  private final Provider<AppRatingLauncher> appRatingLauncherProvider;

  private final Provider<ProfileDetailRepository> repoProvider;

  private final Provider<FocUseCase> focUsecaseProvider;

  private final Provider<ObviTroViewModel> relationshipViewModelProvider;

  private final Provider<IPreferenceHelper> prefHelperProvider;

  private final Provider<AlneLixUseCase> alneLixUseCaseProvider;

  /**
   * This is the only ExperimentBucket among the seven dependencies; its value goes to the view
   * holder's blueTickExperiment field.
   */
  private final Provider<ExperimentBucket> blueTickExperimentProvider;

  public StackProfileViewHolder_MembersInjector(
      Provider<AppRatingLauncher> appRatingLauncherProvider,
      Provider<ProfileDetailRepository> repoProvider, Provider<FocUseCase> focUsecaseProvider,
      Provider<ObviTroViewModel> relationshipViewModelProvider,
      Provider<IPreferenceHelper> prefHelperProvider,
      Provider<AlneLixUseCase> alneLixUseCaseProvider,
      Provider<ExperimentBucket> blueTickExperimentProvider) {
    // Storing providers defers their calls until injectMembers, so building the injector resolves
    // nothing.
    this.appRatingLauncherProvider = appRatingLauncherProvider;
    this.repoProvider = repoProvider;
    this.focUsecaseProvider = focUsecaseProvider;
    this.relationshipViewModelProvider = relationshipViewModelProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.alneLixUseCaseProvider = alneLixUseCaseProvider;
    this.blueTickExperimentProvider = blueTickExperimentProvider;
  }

  public static MembersInjector<StackProfileViewHolder> create(
      Provider<AppRatingLauncher> appRatingLauncherProvider,
      Provider<ProfileDetailRepository> repoProvider, Provider<FocUseCase> focUsecaseProvider,
      Provider<ObviTroViewModel> relationshipViewModelProvider,
      Provider<IPreferenceHelper> prefHelperProvider,
      Provider<AlneLixUseCase> alneLixUseCaseProvider,
      Provider<ExperimentBucket> blueTickExperimentProvider) {
    return new StackProfileViewHolder_MembersInjector(appRatingLauncherProvider, repoProvider, focUsecaseProvider, relationshipViewModelProvider, prefHelperProvider, alneLixUseCaseProvider, blueTickExperimentProvider);
  }

  /**
   * Fields are set in a fixed order with one provider call each. If a provider throws, earlier
   * fields stay assigned and later ones keep their previous values, leaving the view holder partly
   * injected. Calling this again on the same holder replaces all seven fields with fresh provider
   * results.
   */
  @Override
  public void injectMembers(StackProfileViewHolder instance) {
    injectAppRatingLauncher(instance, appRatingLauncherProvider.get());
    injectRepo(instance, repoProvider.get());
    injectFocUsecase(instance, focUsecaseProvider.get());
    injectRelationshipViewModel(instance, relationshipViewModelProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
    injectAlneLixUseCase(instance, alneLixUseCaseProvider.get());
    injectBlueTickExperiment(instance, blueTickExperimentProvider.get());
  }

  public static void injectAppRatingLauncher(StackProfileViewHolder instance,
      AppRatingLauncher appRatingLauncher) {
    // Direct field writes require these fields to be visible from this package, so making any of
    // them private breaks these methods.
    instance.appRatingLauncher = appRatingLauncher;
  }

  public static void injectRepo(StackProfileViewHolder instance, ProfileDetailRepository repo) {
    // Any value is accepted, null included, and it overwrites whatever the field held before.
    instance.repo = repo;
  }

  public static void injectFocUsecase(StackProfileViewHolder instance, FocUseCase focUsecase) {
    instance.focUsecase = focUsecase;
  }

  public static void injectRelationshipViewModel(StackProfileViewHolder instance,
      ObviTroViewModel relationshipViewModel) {
    instance.relationshipViewModel = relationshipViewModel;
  }

  public static void injectPrefHelper(StackProfileViewHolder instance,
      IPreferenceHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }

  public static void injectAlneLixUseCase(StackProfileViewHolder instance,
      AlneLixUseCase alneLixUseCase) {
    instance.alneLixUseCase = alneLixUseCase;
  }

  public static void injectBlueTickExperiment(StackProfileViewHolder instance,
      ExperimentBucket blueTickExperiment) {
    instance.blueTickExperiment = blueTickExperiment;
  }
}
