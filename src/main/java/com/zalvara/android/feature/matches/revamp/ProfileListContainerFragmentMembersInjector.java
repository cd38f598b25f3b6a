/*
 * Static setters that store each dependency into the same-named ProfileListContainerFragment
 * field, with no checks, copies or required order; a repeated call overwrites the field. Five
 * setters take a plain ExperimentBucket and differ only by their ordinal names, which match the
 * fields firstExperimentBucket to fifthExperimentBucket. Because of that, the compiler cannot
 * catch one bucket being passed to another bucket's setter.
 */
package com.zalvara.android.feature.matches.revamp;

import androidx.lifecycle.ViewModelProvider;

import app.tracking.tab.TabTracking;

import bluetick.BlueTickLocalStorage;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking;
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import datasource.ProfileListDataSource;

import app.emailverification.EmailVerificationLayerLauncher;

import invitation.NewInvitationNotificationRedirectionUseCase;

import navigation.ProfileListNavigator;

import pastatus.MalePaStatusUsecase;

import app.matches.adapters.TabListBuilder;

import app.valueprop.PropVisibilityStore;

import profile.verification.VerificationStateResolver;

public final class ProfileListContainerFragmentMembersInjector implements nl1.a_2<ProfileListContainerFragment> {
  public static void injectProfileListDataSource(ProfileListContainerFragment instance,
      ProfileListDataSource profileListDataSource) {
    instance.profileListDataSource = profileListDataSource;
  }

  /**
   * The five bucket setters are spread among the others rather than grouped, and each one writes
   * only its own numbered field.
   */
  public static void injectFirstExperimentBucket(ProfileListContainerFragment instance,
      ExperimentBucket firstExperimentBucket) {
    instance.firstExperimentBucket = firstExperimentBucket;
  }

  public static void injectBlueTickLocalStorage(ProfileListContainerFragment instance,
      BlueTickLocalStorage blueTickLocalStorage) {
    instance.blueTickLocalStorage = blueTickLocalStorage;
  }

  public static void injectEmailVerificationLayerLauncher(ProfileListContainerFragment instance,
      EmailVerificationLayerLauncher emailVerificationLayerLauncher) {
    instance.emailVerificationLayerLauncher = emailVerificationLayerLauncher;
  }

  public static void injectPreferenceHelper(ProfileListContainerFragment instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectSecondExperimentBucket(ProfileListContainerFragment instance,
      ExperimentBucket secondExperimentBucket) {
    instance.secondExperimentBucket = secondExperimentBucket;
  }

  public static void injectInboxEndStateTracking(ProfileListContainerFragment instance,
      InboxEndStateTracking inboxEndStateTracking) {
    instance.inboxEndStateTracking = inboxEndStateTracking;
  }

  public static void injectVerificationStateResolver(ProfileListContainerFragment instance,
      VerificationStateResolver verificationStateResolver) {
    instance.verificationStateResolver = verificationStateResolver;
  }

  public static void injectLocationBasedNearMeTracking(ProfileListContainerFragment instance,
      LocationBasedNearMeTracking locationBasedNearMeTracking) {
    instance.locationBasedNearMeTracking = locationBasedNearMeTracking;
  }

  /**
   * This MalePaStatusUsecase is imported from the pastatus package, not the rensato one that
   * MatchesFragment2MembersInjector takes. The import in each file decides which type is expected.
   */
  public static void injectMalePaStatusUsecase(ProfileListContainerFragment instance,
      MalePaStatusUsecase malePaStatusUsecase) {
    instance.malePaStatusUsecase = malePaStatusUsecase;
  }

  public static void injectThirdExperimentBucket(ProfileListContainerFragment instance,
      ExperimentBucket thirdExperimentBucket) {
    instance.thirdExperimentBucket = thirdExperimentBucket;
  }

  /**
   * The setter name leaves Notification out of the type's name; the field is
   * newInvitationRedirectionUseCase.
   */
  public static void injectNewInvitationRedirectionUseCase(ProfileListContainerFragment instance,
      NewInvitationNotificationRedirectionUseCase newInvitationRedirectionUseCase) {
    instance.newInvitationRedirectionUseCase = newInvitationRedirectionUseCase;
  }

  public static void injectProfileListNavigator(ProfileListContainerFragment instance,
      ProfileListNavigator profileListNavigator) {
    instance.profileListNavigator = profileListNavigator;
  }

  public static void injectFourthExperimentBucket(ProfileListContainerFragment instance,
      ExperimentBucket fourthExperimentBucket) {
    instance.fourthExperimentBucket = fourthExperimentBucket;
  }

  public static void injectTabListBuilder(ProfileListContainerFragment instance,
      TabListBuilder tabListBuilder) {
    instance.tabListBuilder = tabListBuilder;
  }

  public static void injectTabTracking(ProfileListContainerFragment instance,
      TabTracking tabTracking) {
    instance.tabTracking = tabTracking;
  }

  public static void injectFifthExperimentBucket(ProfileListContainerFragment instance,
      ExperimentBucket fifthExperimentBucket) {
    instance.fifthExperimentBucket = fifthExperimentBucket;
  }

  public static void injectPropVisibilityStore(ProfileListContainerFragment instance,
      PropVisibilityStore propVisibilityStore) {
    instance.propVisibilityStore = propVisibilityStore;
  }

  /**
   * Like the ViewModelProvider.Factory setters of the other injectors in this package, this writes
   * only the given instance's field.
   */
  public static void injectViewModelFactory(ProfileListContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
