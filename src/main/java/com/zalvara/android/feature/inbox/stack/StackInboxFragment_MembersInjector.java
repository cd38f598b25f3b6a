/*
 * Fills the injectable fields of a StackInboxFragment from 25 providers, as a Dagger
 * MembersInjector. The constructor and create take the providers in one fixed order and keep them
 * in final fields without resolving any. injectMembers then resolves them in that same order, one
 * get() per provider per call, and writes each result into the fragment. Four of those writes go
 * through static helpers on PerformanceTrackingInjector and MatchesInjector, and the other 21 go
 * through this class's own static inject methods. The received-L2 view model is handled
 * differently: its provider itself is stored in the fragment, so no view model is built during
 * injection.
 */
package com.zalvara.android.feature.inbox.stack;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.app_rating.AppRatingLauncher;
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2ViewModel;
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking;
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking;
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking;
import com.zalvara.android.feature.matches.MatchesInjector;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.evvitix.helpers.performance_tracking.PerformanceTrackingInjector;

import banner.CompositeTracker;

import bluetick.BlueTickLocalStorage;

import belvevan.BelveVanTracking;

import dagger.MembersInjector;

import invitation.NewInvitationNotificationRedirectionUseCase;

import javax.inject.Provider;

import tracker.MeetTracker;

import payment.launch.PaymentLauncher;

import profile.source.ProfileRepository;

import profiledetail.ProfileDetailsIntentHandler;

import screenshot.FileAccessFeature;

import bluetick.BlueTickDisclaimerConfig;

import voip.VoipMeetTracker;

public final class StackInboxFragment_MembersInjector implements MembersInjector<StackInboxFragment> {
  /**
   * Supplies the FileAccessFeature that injectMembers passes to PerformanceTrackingInjector, so
   * the fragment field it ends up in is set outside this class.
   */
  private final Provider<FileAccessFeature> iScreenshotBackportProvider;

  /**
   * Supplies a CompositeTracker, whose value goes to MatchesInjector.injectEventJourneyFactory
   * rather than to a method of this class.
   */
  private final Provider<CompositeTracker> eventJourneyFactoryProvider;

  /**
   * Together with meetTrackerVOIPProvider, feeds MatchesInjector: this one supplies a MeetTracker
   * and the other a VoipMeetTracker, each written by its own helper.
   */
  private final Provider<MeetTracker> zalvaraMeetTrackerProvider;

  private final Provider<VoipMeetTracker> meetTrackerVOIPProvider;

  /**
   * Source of the ViewModelProvider.Factory stored in the fragment's viewModelFactory field; this
   * injector only passes the factory on and builds nothing with it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppRatingLauncher> appRatingLauncherProvider;

  private final Provider<InboxFilterAndSortKibanaTracking> sortScreenTrackingProvider;

  private final Provider<ProjectTracking> projectTrackingProvider;

  private final Provider<SnowPlowKafkaTracker> kafkaTrackerProvider;

  private final Provider<ProfileDetailsIntentHandler> profileDetailsIntentHandlerProvider;

  private final Provider<InboxReceivedFiltersTracking> filterTrackingProvider;

  /**
   * Resolved once per injectMembers call. StackInboxRepo_Factory also depends on this use case
   * type, and whether both receive one shared instance depends on the provider's scoping.
   */
  private final Provider<NewInvitationNotificationRedirectionUseCase> newInvitationNotificationRedirectionCaseProvider;

  /**
   * Five providers share the type ExperimentBucket: inboxEndStatePhase1, inboxEndStatePhase2,
   * blueTickExperiment, redesignedBelveVanExperiment and declineAlertFamilyInc. Only their
   * position tells them apart, so swapping two of them still type-checks but puts the wrong bucket
   * into a field.
   */
  private final Provider<ExperimentBucket> inboxEndStatePhase1Provider;

  private final Provider<ExperimentBucket> inboxEndStatePhase2Provider;

  private final Provider<InboxEndStateTracking> inboxEndStateTrackingProvider;

  /**
   * The only provider here that is never resolved; injectMembers hands it to the fragment as it
   * is.
   */
  private final Provider<InboxReceivedL2ViewModel> receivedL2TabsViewModelProvider;

  private final Provider<BlueTickLocalStorage> blueTickLocalStorageProvider;

  private final Provider<ExperimentBucket> blueTickExperimentProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Supplies a BlueTickDisclaimerConfig, which ends up in the fragment field named
   * blueTickVerificationFlowTracker.
   */
  private final Provider<BlueTickDisclaimerConfig> blueTickVerificationFlowTrackerProvider;

  private final Provider<BelveVanTracking> belveVanTrackingProvider;

  private final Provider<ExperimentBucket> redesignedBelveVanExperimentProvider;

  /**
   * Supplies a ProfileRepository, which ends up in the fragment field named profileDecorator.
   */
  private final Provider<ProfileRepository> profileDecoratorProvider;

  private final Provider<PaymentLauncher> paymentsFlowLauncherProvider;

  private final Provider<ExperimentBucket> declineAlertFamilyIncProvider;

  /**
   * Only stores the 25 providers and calls none of them, so building the injector creates no
   * dependencies; resolution waits until injectMembers. Arguments bind purely by position, so
   * every caller must follow this exact order.
   */
  public StackInboxFragment_MembersInjector(
      Provider<FileAccessFeature> iScreenshotBackportProvider,
      Provider<CompositeTracker> eventJourneyFactoryProvider,
      Provider<MeetTracker> zalvaraMeetTrackerProvider,
      Provider<VoipMeetTracker> meetTrackerVOIPProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRatingLauncher> appRatingLauncherProvider,
      Provider<InboxFilterAndSortKibanaTracking> sortScreenTrackingProvider,
      Provider<ProjectTracking> projectTrackingProvider,
      Provider<SnowPlowKafkaTracker> kafkaTrackerProvider,
      Provider<ProfileDetailsIntentHandler> profileDetailsIntentHandlerProvider,
      Provider<InboxReceivedFiltersTracking> filterTrackingProvider,
      Provider<NewInvitationNotificationRedirectionUseCase> newInvitationNotificationRedirectionCaseProvider,
      Provider<ExperimentBucket> inboxEndStatePhase1Provider,
      Provider<ExperimentBucket> inboxEndStatePhase2Provider,
      Provider<InboxEndStateTracking> inboxEndStateTrackingProvider,
      Provider<InboxReceivedL2ViewModel> receivedL2TabsViewModelProvider,
      Provider<BlueTickLocalStorage> blueTickLocalStorageProvider,
      Provider<ExperimentBucket> blueTickExperimentProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<BlueTickDisclaimerConfig> blueTickVerificationFlowTrackerProvider,
      Provider<BelveVanTracking> belveVanTrackingProvider,
      Provider<ExperimentBucket> redesignedBelveVanExperimentProvider,
      Provider<ProfileRepository> profileDecoratorProvider,
      Provider<PaymentLauncher> paymentsFlowLauncherProvider,
      Provider<ExperimentBucket> declineAlertFamilyIncProvider) {
    this.iScreenshotBackportProvider = iScreenshotBackportProvider;
    this.eventJourneyFactoryProvider = eventJourneyFactoryProvider;
    this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
    this.meetTrackerVOIPProvider = meetTrackerVOIPProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appRatingLauncherProvider = appRatingLauncherProvider;
    this.sortScreenTrackingProvider = sortScreenTrackingProvider;
    this.projectTrackingProvider = projectTrackingProvider;
    this.kafkaTrackerProvider = kafkaTrackerProvider;
    this.profileDetailsIntentHandlerProvider = profileDetailsIntentHandlerProvider;
    this.filterTrackingProvider = filterTrackingProvider;
    this.newInvitationNotificationRedirectionCaseProvider = newInvitationNotificationRedirectionCaseProvider;
    this.inboxEndStatePhase1Provider = inboxEndStatePhase1Provider;
    this.inboxEndStatePhase2Provider = inboxEndStatePhase2Provider;
    this.inboxEndStateTrackingProvider = inboxEndStateTrackingProvider;
    this.receivedL2TabsViewModelProvider = receivedL2TabsViewModelProvider;
    this.blueTickLocalStorageProvider = blueTickLocalStorageProvider;
    this.blueTickExperimentProvider = blueTickExperimentProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.blueTickVerificationFlowTrackerProvider = blueTickVerificationFlowTrackerProvider;
    this.belveVanTrackingProvider = belveVanTrackingProvider;
    this.redesignedBelveVanExperimentProvider = redesignedBelveVanExperimentProvider;
    this.profileDecoratorProvider = profileDecoratorProvider;
    this.paymentsFlowLauncherProvider = paymentsFlowLauncherProvider;
    this.declineAlertFamilyIncProvider = declineAlertFamilyIncProvider;
  }

  /**
   * Static entry point that forwards its 25 arguments to the constructor in the same order. It
   * returns the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<StackInboxFragment> create(
      Provider<FileAccessFeature> iScreenshotBackportProvider,
      Provider<CompositeTracker> eventJourneyFactoryProvider,
      Provider<MeetTracker> zalvaraMeetTrackerProvider,
      Provider<VoipMeetTracker> meetTrackerVOIPProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRatingLauncher> appRatingLauncherProvider,
      Provider<InboxFilterAndSortKibanaTracking> sortScreenTrackingProvider,
      Provider<ProjectTracking> projectTrackingProvider,
      Provider<SnowPlowKafkaTracker> kafkaTrackerProvider,
      Provider<ProfileDetailsIntentHandler> profileDetailsIntentHandlerProvider,
      Provider<InboxReceivedFiltersTracking> filterTrackingProvider,
      Provider<NewInvitationNotificationRedirectionUseCase> newInvitationNotificationRedirectionCaseProvider,
      Provider<ExperimentBucket> inboxEndStatePhase1Provider,
      Provider<ExperimentBucket> inboxEndStatePhase2Provider,
      Provider<InboxEndStateTracking> inboxEndStateTrackingProvider,
      Provider<InboxReceivedL2ViewModel> receivedL2TabsViewModelProvider,
      Provider<BlueTickLocalStorage> blueTickLocalStorageProvider,
      Provider<ExperimentBucket> blueTickExperimentProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<BlueTickDisclaimerConfig> blueTickVerificationFlowTrackerProvider,
      Provider<BelveVanTracking> belveVanTrackingProvider,
      Provider<ExperimentBucket> redesignedBelveVanExperimentProvider,
      Provider<ProfileRepository> profileDecoratorProvider,
      Provider<PaymentLauncher> paymentsFlowLauncherProvider,
      Provider<ExperimentBucket> declineAlertFamilyIncProvider) {
    return new StackInboxFragment_MembersInjector(iScreenshotBackportProvider, eventJourneyFactoryProvider, zalvaraMeetTrackerProvider, meetTrackerVOIPProvider, viewModelFactoryProvider, appRatingLauncherProvider, sortScreenTrackingProvider, projectTrackingProvider, kafkaTrackerProvider, profileDetailsIntentHandlerProvider, filterTrackingProvider, newInvitationNotificationRedirectionCaseProvider, inboxEndStatePhase1Provider, inboxEndStatePhase2Provider, inboxEndStateTrackingProvider, receivedL2TabsViewModelProvider, blueTickLocalStorageProvider, blueTickExperimentProvider, preferenceHelperProvider, blueTickVerificationFlowTrackerProvider, belveVanTrackingProvider, redesignedBelveVanExperimentProvider, profileDecoratorProvider, paymentsFlowLauncherProvider, declineAlertFamilyIncProvider);
  }

  @Override
  public void injectMembers(StackInboxFragment instance) {
    // The first four dependencies are written through static helpers of
    // PerformanceTrackingInjector and MatchesInjector, which take this fragment as their target.
    // The remaining writes use this class's own inject methods.
    PerformanceTrackingInjector.injectIScreenshotBackport(instance, iScreenshotBackportProvider.get());
    MatchesInjector.injectEventJourneyFactory(instance, eventJourneyFactoryProvider.get());
    MatchesInjector.injectMeetTracker(instance, zalvaraMeetTrackerProvider.get());
    MatchesInjector.injectMeetTrackerVOIP(instance, meetTrackerVOIPProvider.get());
    // Each line below calls get() exactly once and stores the result immediately, so the fragment
    // holds whatever each provider returned at injection time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppRatingLauncher(instance, appRatingLauncherProvider.get());
    injectSortScreenTracking(instance, sortScreenTrackingProvider.get());
    injectProjectTracking(instance, projectTrackingProvider.get());
    injectKafkaTracker(instance, kafkaTrackerProvider.get());
    injectProfileDetailsIntentHandler(instance, profileDetailsIntentHandlerProvider.get());
    injectFilterTracking(instance, filterTrackingProvider.get());
    injectNewInvitationNotificationRedirectionCase(instance, newInvitationNotificationRedirectionCaseProvider.get());
    // The experiment buckets are read here once. This injector does not refresh them later, so the
    // fragment keeps these values unless injection runs on it again or its fields are reassigned
    // elsewhere.
    injectInboxEndStatePhase1(instance, inboxEndStatePhase1Provider.get());
    injectInboxEndStatePhase2(instance, inboxEndStatePhase2Provider.get());
    injectInboxEndStateTracking(instance, inboxEndStateTrackingProvider.get());
    // Passes the Provider itself instead of calling get(). No InboxReceivedL2ViewModel is created
    // during injection, and the fragment decides when, and how often, to call get() on it.
    injectReceivedL2TabsViewModelProvider(instance, receivedL2TabsViewModelProvider);
    injectBlueTickLocalStorage(instance, blueTickLocalStorageProvider.get());
    injectBlueTickExperiment(instance, blueTickExperimentProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectBlueTickVerificationFlowTracker(instance, blueTickVerificationFlowTrackerProvider.get());
    injectBelveVanTracking(instance, belveVanTrackingProvider.get());
    injectRedesignedBelveVanExperiment(instance, redesignedBelveVanExperimentProvider.get());
    injectProfileDecorator(instance, profileDecoratorProvider.get());
    injectPaymentsFlowLauncher(instance, paymentsFlowLauncherProvider.get());
    // Last write in the sequence. Nothing here catches exceptions, so if any earlier get() throws,
    // injection stops at that line and every later field keeps its previous value.
    injectDeclineAlertFamilyInc(instance, declineAlertFamilyIncProvider.get());
  }

  /**
   * Like each static inject method below, this assigns one fragment field directly, so that field
   * cannot be private in StackInboxFragment. The value, null included, is stored without a check,
   * and callers can set a single field without building the whole injector.
   */
  public static void injectViewModelFactory(StackInboxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppRatingLauncher(StackInboxFragment instance,
      AppRatingLauncher appRatingLauncher) {
    instance.appRatingLauncher = appRatingLauncher;
  }

  public static void injectSortScreenTracking(StackInboxFragment instance,
      InboxFilterAndSortKibanaTracking sortScreenTracking) {
    instance.sortScreenTracking = sortScreenTracking;
  }

  public static void injectProjectTracking(StackInboxFragment instance,
      ProjectTracking projectTracking) {
    instance.projectTracking = projectTracking;
  }

  public static void injectKafkaTracker(StackInboxFragment instance,
      SnowPlowKafkaTracker kafkaTracker) {
    instance.kafkaTracker = kafkaTracker;
  }

  public static void injectProfileDetailsIntentHandler(StackInboxFragment instance,
      ProfileDetailsIntentHandler profileDetailsIntentHandler) {
    instance.profileDetailsIntentHandler = profileDetailsIntentHandler;
  }

  public static void injectFilterTracking(StackInboxFragment instance,
      InboxReceivedFiltersTracking filterTracking) {
    instance.filterTracking = filterTracking;
  }

  /**
   * Writes the same use case type that StackInboxRepo_Factory passes to StackInboxRepo, so the
   * fragment and the repo may end up holding one shared instance or two separate ones.
   */
  public static void injectNewInvitationNotificationRedirectionCase(
      StackInboxFragment instance,
      NewInvitationNotificationRedirectionUseCase newInvitationNotificationRedirectionCase) {
    instance.newInvitationNotificationRedirectionCase = newInvitationNotificationRedirectionCase;
  }

  public static void injectInboxEndStatePhase1(StackInboxFragment instance,
      ExperimentBucket inboxEndStatePhase1) {
    instance.inboxEndStatePhase1 = inboxEndStatePhase1;
  }

  public static void injectInboxEndStatePhase2(StackInboxFragment instance,
      ExperimentBucket inboxEndStatePhase2) {
    instance.inboxEndStatePhase2 = inboxEndStatePhase2;
  }

  public static void injectInboxEndStateTracking(StackInboxFragment instance,
      InboxEndStateTracking inboxEndStateTracking) {
    instance.inboxEndStateTracking = inboxEndStateTracking;
  }

  /**
   * Takes a Provider rather than a value, matching the fragment field's type; calling this method
   * does not run the provider.
   */
  public static void injectReceivedL2TabsViewModelProvider(StackInboxFragment instance,
      Provider<InboxReceivedL2ViewModel> receivedL2TabsViewModelProvider) {
    instance.receivedL2TabsViewModelProvider = receivedL2TabsViewModelProvider;
  }

  public static void injectBlueTickLocalStorage(StackInboxFragment instance,
      BlueTickLocalStorage blueTickLocalStorage) {
    instance.blueTickLocalStorage = blueTickLocalStorage;
  }

  public static void injectBlueTickExperiment(StackInboxFragment instance,
      ExperimentBucket blueTickExperiment) {
    instance.blueTickExperiment = blueTickExperiment;
  }

  public static void injectPreferenceHelper(StackInboxFragment instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * The parameter type is BlueTickDisclaimerConfig, and it is stored under the field name
   * blueTickVerificationFlowTracker as it stands.
   */
  public static void injectBlueTickVerificationFlowTracker(StackInboxFragment instance,
      BlueTickDisclaimerConfig blueTickVerificationFlowTracker) {
    instance.blueTickVerificationFlowTracker = blueTickVerificationFlowTracker;
  }

  public static void injectBelveVanTracking(StackInboxFragment instance,
      BelveVanTracking belveVanTracking) {
    instance.belveVanTracking = belveVanTracking;
  }

  public static void injectRedesignedBelveVanExperiment(StackInboxFragment instance,
      ExperimentBucket redesignedBelveVanExperiment) {
    instance.redesignedBelveVanExperiment = redesignedBelveVanExperiment;
  }

  /**
   * Stores a ProfileRepository in the field named profileDecorator; no wrapping or conversion
   * happens here.
   */
  public static void injectProfileDecorator(StackInboxFragment instance,
      ProfileRepository profileDecorator) {
    instance.profileDecorator = profileDecorator;
  }

  public static void injectPaymentsFlowLauncher(StackInboxFragment instance,
      PaymentLauncher paymentsFlowLauncher) {
    instance.paymentsFlowLauncher = paymentsFlowLauncher;
  }

  /**
   * Fills the last of the five ExperimentBucket fields. Like the others, it stores exactly the
   * bucket it is given.
   */
  public static void injectDeclineAlertFamilyInc(StackInboxFragment instance,
      ExperimentBucket declineAlertFamilyInc) {
    instance.declineAlertFamilyInc = declineAlertFamilyInc;
  }
}
