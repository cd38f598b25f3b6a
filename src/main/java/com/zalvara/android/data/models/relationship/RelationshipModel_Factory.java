/*
 * Assembles RelationshipModel objects for Dagger from twenty Providers kept as fields. create()
 * wraps the providers in a new factory without calling any of them. get() then builds a new model
 * through newInstance() and completes it through RelationshipModel_MembersInjector's static
 * setters before returning it. The model instance is the only state that passes between those
 * steps, and it is incomplete until both setters have run.
 */
package com.zalvara.android.data.models.relationship;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.setting.draft.IDraftSettings;
import com.zalvara.android.utils.stringloader.IStringLoader;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import profiledetail.ProfileDetailRepository;

import malepa.MalePaStatusUsecase;

import javax.inject.Provider;

import app.tracking.EventTracker;

import match.ItsAMatchUseCase;

import dagger.internal.Factory;

import app.relationship.RelationshipRepository;

import app.bravoza.BravoZaRepository;

import profile.share.ProfileTypeFilter;

import app.di6.AppExecutors;

import app.profile.state2.MetricValues;

import app.profile.permission.PermissionDecider;

import app.alnelix.domain.AlneLixUseCase;

/**
 * Builds RelationshipModel in two steps. Eighteen dependencies go through the constructor, then
 * jalsaLinBackPort and declineAlertFamilyInc are assigned as fields.
 */
public final class RelationshipModel_Factory implements Factory<RelationshipModel> {
  /**
   * The provider fields from here down to iPreferenceHelperProvider are declared in the same order
   * as the RelationshipModel constructor parameters that get() fills from them.
   */
  private final Provider<RelationshipRepository> repoProvider;

  private final Provider<ItsAMatchUseCase> itsMatchUseCaseProvider;

  private final Provider<PermissionDecider> allowMalePaProvider;

  private final Provider<MalePaStatusUsecase> malePaStatusUsecaseProvider;

  private final Provider<BravoZaRepository> bravoZaRepoProvider;

  private final Provider<RelationshipStateMachine> stateMachineProvider;

  private final Provider<IPremiumMessageProvider> premiumMessageProvider;

  /**
   * Declared against the IDateProvider interface rather than a concrete class, so the
   * implementation that arrives depends on the binding behind this Provider.
   */
  private final Provider<IDateProvider> dateProvider;

  private final Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider;

  private final Provider<ProfileDetailRepository> profileDetailRepoProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<IStringLoader> loaderProvider;

  private final Provider<MetricValues> constantsProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<IDraftSettings.Repo> draftRepoProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<AlneLixUseCase> alneLixUseCaseProvider;

  private final Provider<IPreferenceHelper> iPreferenceHelperProvider;

  /**
   * Held here but not used for construction. Its value is fetched only after the constructor has
   * returned.
   */
  private final Provider<ProfileTypeFilter> jalsaLinBackPortProvider;

  private final Provider<ExperimentBucket> declineAlertFamilyIncProvider;

  /**
   * Only stores the twenty providers. No provider is called here, so creating the factory never
   * builds a dependency.
   */
  public RelationshipModel_Factory(Provider<RelationshipRepository> repoProvider,
      Provider<ItsAMatchUseCase> itsMatchUseCaseProvider,
      Provider<PermissionDecider> allowMalePaProvider,
      Provider<MalePaStatusUsecase> malePaStatusUsecaseProvider,
      Provider<BravoZaRepository> bravoZaRepoProvider,
      Provider<RelationshipStateMachine> stateMachineProvider,
      Provider<IPremiumMessageProvider> premiumMessageProvider,
      Provider<IDateProvider> dateProvider,
      Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider,
      Provider<ProfileDetailRepository> profileDetailRepoProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<IStringLoader> loaderProvider,
      Provider<MetricValues> constantsProvider, Provider<EventTracker> trackerProvider,
      Provider<IDraftSettings.Repo> draftRepoProvider, Provider<AppExecutors> executorsProvider,
      Provider<AlneLixUseCase> alneLixUseCaseProvider,
      Provider<IPreferenceHelper> iPreferenceHelperProvider,
      Provider<ProfileTypeFilter> jalsaLinBackPortProvider,
      Provider<ExperimentBucket> declineAlertFamilyIncProvider) {
    this.repoProvider = repoProvider;
    this.itsMatchUseCaseProvider = itsMatchUseCaseProvider;
    this.allowMalePaProvider = allowMalePaProvider;
    this.malePaStatusUsecaseProvider = malePaStatusUsecaseProvider;
    this.bravoZaRepoProvider = bravoZaRepoProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.premiumMessageProvider = premiumMessageProvider;
    this.dateProvider = dateProvider;
    this.autoConnectMachineProvider = autoConnectMachineProvider;
    this.profileDetailRepoProvider = profileDetailRepoProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.loaderProvider = loaderProvider;
    this.constantsProvider = constantsProvider;
    this.trackerProvider = trackerProvider;
    this.draftRepoProvider = draftRepoProvider;
    this.executorsProvider = executorsProvider;
    this.alneLixUseCaseProvider = alneLixUseCaseProvider;
    this.iPreferenceHelperProvider = iPreferenceHelperProvider;
    this.jalsaLinBackPortProvider = jalsaLinBackPortProvider;
    this.declineAlertFamilyIncProvider = declineAlertFamilyIncProvider;
  }

  /**
   * Each call asks every provider again and builds a new RelationshipModel, so repeated calls
   * return distinct instances.
   */
  @Override
  public RelationshipModel get() {
    // Only eighteen provider values go to the constructor. jalsaLinBackPortProvider and
    // declineAlertFamilyIncProvider are left out because RelationshipModel receives them as
    // fields.
    RelationshipModel instance = newInstance(repoProvider.get(), itsMatchUseCaseProvider.get(), allowMalePaProvider.get(), malePaStatusUsecaseProvider.get(), bravoZaRepoProvider.get(), stateMachineProvider.get(), premiumMessageProvider.get(), dateProvider.get(), autoConnectMachineProvider.get(), profileDetailRepoProvider.get(), preferenceUtilProvider.get(), loaderProvider.get(), constantsProvider.get(), trackerProvider.get(), draftRepoProvider.get(), executorsProvider.get(), alneLixUseCaseProvider.get(), iPreferenceHelperProvider.get());
    // Runs after the constructor has returned, so RelationshipModel's constructor and field
    // initializers still see jalsaLinBackPort unset (null unless the field declares a default).
    // Code there must not rely on it.
    RelationshipModel_MembersInjector.injectJalsaLinBackPort(instance, jalsaLinBackPortProvider.get());
    // Set second. If jalsaLinBackPortProvider.get() threw on the line above, this line is never
    // reached and the half-built instance is dropped.
    RelationshipModel_MembersInjector.injectDeclineAlertFamilyInc(instance, declineAlertFamilyIncProvider.get());
    // The caller receives the model only after both fields are set, so the unset state is never
    // visible through get().
    return instance;
  }

  /**
   * Returns a new factory on every call, with the same argument order as the constructor, because
   * each factory carries its own providers.
   */
  public static RelationshipModel_Factory create(Provider<RelationshipRepository> repoProvider,
      Provider<ItsAMatchUseCase> itsMatchUseCaseProvider,
      Provider<PermissionDecider> allowMalePaProvider,
      Provider<MalePaStatusUsecase> malePaStatusUsecaseProvider,
      Provider<BravoZaRepository> bravoZaRepoProvider,
      Provider<RelationshipStateMachine> stateMachineProvider,
      Provider<IPremiumMessageProvider> premiumMessageProvider,
      Provider<IDateProvider> dateProvider,
      Provider<RelationshipAutoConnectMachine> autoConnectMachineProvider,
      Provider<ProfileDetailRepository> profileDetailRepoProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<IStringLoader> loaderProvider,
      Provider<MetricValues> constantsProvider, Provider<EventTracker> trackerProvider,
      Provider<IDraftSettings.Repo> draftRepoProvider, Provider<AppExecutors> executorsProvider,
      Provider<AlneLixUseCase> alneLixUseCaseProvider,
      Provider<IPreferenceHelper> iPreferenceHelperProvider,
      Provider<ProfileTypeFilter> jalsaLinBackPortProvider,
      Provider<ExperimentBucket> declineAlertFamilyIncProvider) {
    return new RelationshipModel_Factory(repoProvider, itsMatchUseCaseProvider, allowMalePaProvider, malePaStatusUsecaseProvider, bravoZaRepoProvider, stateMachineProvider, premiumMessageProvider, dateProvider, autoConnectMachineProvider, profileDetailRepoProvider, preferenceUtilProvider, loaderProvider, constantsProvider, trackerProvider, draftRepoProvider, executorsProvider, alneLixUseCaseProvider, iPreferenceHelperProvider, jalsaLinBackPortProvider, declineAlertFamilyIncProvider);
  }

  /**
   * Returns a RelationshipModel whose jalsaLinBackPort and declineAlertFamilyInc are still
   * unset. Callers that use this directly must apply RelationshipModel_MembersInjector themselves.
   */
  public static RelationshipModel newInstance(RelationshipRepository repo,
      ItsAMatchUseCase itsMatchUseCase, PermissionDecider allowMalePa,
      MalePaStatusUsecase malePaStatusUsecase,
      BravoZaRepository bravoZaRepo, RelationshipStateMachine stateMachine,
      IPremiumMessageProvider premiumMessageProvider, IDateProvider dateProvider,
      RelationshipAutoConnectMachine autoConnectMachine,
      ProfileDetailRepository profileDetailRepo, PreferenceUtil preferenceUtil,
      IStringLoader loader, MetricValues constants, EventTracker tracker,
      IDraftSettings.Repo draftRepo, AppExecutors executors, AlneLixUseCase alneLixUseCase,
      IPreferenceHelper iPreferenceHelper) {
    // All eighteen parameter types differ, so passing arguments in the wrong order fails to
    // compile instead of silently swapping dependencies.
    return new RelationshipModel(repo, itsMatchUseCase, allowMalePa, malePaStatusUsecase, bravoZaRepo, stateMachine, premiumMessageProvider, dateProvider, autoConnectMachine, profileDetailRepo, preferenceUtil, loader, constants, tracker, draftRepo, executors, alneLixUseCase, iPreferenceHelper);
  }
}
