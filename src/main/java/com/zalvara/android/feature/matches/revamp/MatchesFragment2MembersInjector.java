/*
 * Static setters, one per MatchesFragment2 dependency, each store their argument straight into a
 * fragment field with no null check, copy or required order; a second call overwrites the field.
 * Many setters are named after the parameter rather than the field they write, so the body shows
 * where a field is set, not the name. Three setters take a plain ExperimentBucket and one takes a
 * Provider of them. Only the setter chosen decides which bucket lands in which field.
 */
package com.zalvara.android.feature.matches.revamp;

import androidx.lifecycle.ViewModelProvider;

import adtracking.AdBannerTrackingHelper;
import ads.AdTracker;

import bluetick.BlueTickLocalStorage;

import experiments.ExperimentChecker;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaTracking;
import com.zalvara.android.feature.complete_your_profile.CompleteYourProfileHelper;
import com.zalvara.android.feature.matches.revamp.data.BannerRepo;
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.jalsalin.JalsaLinLauncher;

import profile.share.FeatureToggle;

import bluetick.BlueTickDisclaimerConfig;

import app.di6.AppExecutors;

import eventdispatch.EventDispatcher;

import javax.inject.Provider;

import kotlin.Pair;

import profiledetail.IntentFactory;

import observable.ObservableValue;

import onboarding.MatchesOnBoardingTracking;

import app.feature.nudge.NudgeOnBoardingCoordinator;

import profile.engagement.PageRepository;

import listtracking.MatchesListTracking;

import payment.launch.PaymentLauncher;

import contextual.photo.ContextualPhotoLauncher;

import rensato.MalePaStatusUsecase;

import profiletype.ProfileTypeTitleMapper;

import app.storage.KeyValueStore;

import app.tracking.EventTracker;

import app.valueprop.PropVisibilityStore;

public final class MatchesFragment2MembersInjector implements nl1.a_2<MatchesFragment2> {
  public static void injectPreferenceHelper(MatchesFragment2 instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Writes intentFactory, which holds an IntentFactory despite the notificationList naming.
   */
  public static void injectNotificationList(MatchesFragment2 instance, IntentFactory notificationList) {
    instance.intentFactory = notificationList;
  }

  public static void injectPromoteMyProfileEligibility(MatchesFragment2 instance,
      PromoteMyProfileEligibility promoteMyProfileEligibility) {
    instance.promoteEligibility = promoteMyProfileEligibility;
  }

  /**
   * Stores the MalePaStatusUsecase, imported here from the rensato package, in the field
   * rensaToIntentFactory.
   */
  public static void injectPaStatusUsecase(MatchesFragment2 instance, MalePaStatusUsecase paStatusUsecase) {
    instance.rensaToIntentFactory = paStatusUsecase;
  }

  /**
   * The three plain bucket setters write zalvaraLiveBucket, blueTickBucket and listingBucket, in
   * first, second, third order. Swapping two calls still compiles and silently swaps the buckets
   * the fragment reads.
   */
  public static void injectFirstExperimentBucket(MatchesFragment2 instance,
      ExperimentBucket firstExperimentBucket) {
    instance.zalvaraLiveBucket = firstExperimentBucket;
  }

  public static void injectProfileTypeTitleMapper(MatchesFragment2 instance,
      ProfileTypeTitleMapper profileTypeTitleMapper) {
    instance.profileTypeTitleMapper = profileTypeTitleMapper;
  }

  public static void injectEventTracker(MatchesFragment2 instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectTrueViewTracking(MatchesFragment2 instance,
      TrueViewTracking trueViewTracking) {
    instance.trueViewTracking = trueViewTracking;
  }

  public static void injectSecondExperimentBucket(MatchesFragment2 instance,
      ExperimentBucket secondExperimentBucket) {
    instance.blueTickBucket = secondExperimentBucket;
  }

  public static void injectPropVisibilityStore(MatchesFragment2 instance,
      PropVisibilityStore propVisibilityStore) {
    instance.propVisibilityStore = propVisibilityStore;
  }

  public static void injectViewModelFactory(MatchesFragment2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stored as viewedUnviewedTracking, a shorter name than the setter's.
   */
  public static void injectViewedUnviewedBatchTracking(MatchesFragment2 instance,
      ViewedUnviewedBatchTracking viewedUnviewedBatchTracking) {
    instance.viewedUnviewedTracking = viewedUnviewedBatchTracking;
  }

  public static void injectAdTracker(MatchesFragment2 instance, AdTracker adTracker) {
    instance.adTracker = adTracker;
  }

  /**
   * Writes adBannerTracker; the value is an AdBannerTrackingHelper despite its adConfig name.
   */
  public static void injectAdConfig(MatchesFragment2 instance, AdBannerTrackingHelper adConfig) {
    instance.adBannerTracker = adConfig;
  }

  /**
   * Writes searchTracking; the setter name differs from the field name.
   */
  public static void injectAdvanceSearchTracking(MatchesFragment2 instance,
      AdvanceSearchByCriteriaTracking advanceSearchTracking) {
    instance.searchTracking = advanceSearchTracking;
  }

  /**
   * The AppExecutors go into the field executors.
   */
  public static void injectAppExecutors(MatchesFragment2 instance, AppExecutors appExecutors) {
    instance.executors = appExecutors;
  }

  /**
   * Stored as bannerHelper; injectBannerRepo below fills the separate bannerRepo field.
   */
  public static void injectMatchesListBannerHelper(MatchesFragment2 instance,
      MatchesListBannerHelper matchesListBannerHelper) {
    instance.bannerHelper = matchesListBannerHelper;
  }

  public static void injectBannerRepo(MatchesFragment2 instance, BannerRepo bannerRepo) {
    instance.bannerRepo = bannerRepo;
  }

  /**
   * This is the last of the three plain buckets; bucketProvider, a fourth source, is set by
   * injectExperimentBucketProvider.
   */
  public static void injectThirdExperimentBucket(MatchesFragment2 instance,
      ExperimentBucket thirdExperimentBucket) {
    instance.listingBucket = thirdExperimentBucket;
  }

  public static void injectBlueTickLocalStorage(MatchesFragment2 instance,
      BlueTickLocalStorage blueTickLocalStorage) {
    instance.blueTickLocalStorage = blueTickLocalStorage;
  }

  public static void injectBlueTickDisclaimerConfig(MatchesFragment2 instance,
      BlueTickDisclaimerConfig blueTickDisclaimerConfig) {
    instance.blueTickDisclaimerConfig = blueTickDisclaimerConfig;
  }

  /**
   * This field and pairLiveData differ only in their type argument. After erasure both are plain
   * ObservableValue, so a wrongly typed value that slips in through unchecked code only fails when it is
   * read.
   */
  public static void injectBooleanLiveData(MatchesFragment2 instance, ObservableValue<Boolean> booleanLiveData) {
    // Stored as refreshEvents.
    instance.refreshEvents = booleanLiveData;
  }

  public static void injectCompleteYourProfileHelper(MatchesFragment2 instance,
      CompleteYourProfileHelper completeYourProfileHelper) {
    instance.completeYourProfileHelper = completeYourProfileHelper;
  }

  public static void injectJalsaLinLauncher(MatchesFragment2 instance,
      JalsaLinLauncher jalsaLinLauncher) {
    instance.jalsaLinLauncher = jalsaLinLauncher;
  }

  public static void injectContextualPhotoLauncher(MatchesFragment2 instance,
      ContextualPhotoLauncher contextualPhotoLauncher) {
    instance.contextualPhotoLauncher = contextualPhotoLauncher;
  }

  /**
   * Writes crossPlatformTracking.
   */
  public static void injectCrossPlatformProjectTracking(MatchesFragment2 instance,
      CrossPlatformProjectTracking crossPlatformProjectTracking) {
    instance.crossPlatformTracking = crossPlatformProjectTracking;
  }

  /**
   * Unlike the plain bucket setters, this stores a Provider, so the fragment gets a bucket only
   * when it calls get on bucketProvider rather than holding one fixed at injection.
   */
  public static void injectExperimentBucketProvider(MatchesFragment2 instance,
      Provider<ExperimentBucket> experimentBucketProvider) {
    instance.bucketProvider = experimentBucketProvider;
  }

  public static void injectPageRepository(MatchesFragment2 instance, PageRepository pageRepository) {
    instance.pageRepository = pageRepository;
  }

  public static void injectKeyValueStore(MatchesFragment2 instance, KeyValueStore keyValueStore) {
    instance.keyValueStore = keyValueStore;
  }

  /**
   * Stored as nudgeState; the Pair holds a Boolean first and an Integer second.
   */
  public static void injectPairLiveData(MatchesFragment2 instance,
      ObservableValue<Pair<Boolean, Integer>> pairLiveData) {
    instance.nudgeState = pairLiveData;
  }

  /**
   * The next three setters are named apart from what they store: injectContentFlag puts a
   * FeatureToggle in featureToggle, injectCardVisibility an ExperimentChecker in
   * experimentChecker, and injectFlagSource an EventDispatcher in eventDispatcher.
   */
  public static void injectContentFlag(MatchesFragment2 instance, FeatureToggle contentFlag) {
    instance.featureToggle = contentFlag;
  }

  public static void injectCardVisibility(MatchesFragment2 instance, ExperimentChecker cardVisibility) {
    instance.experimentChecker = cardVisibility;
  }

  public static void injectFlagSource(MatchesFragment2 instance, EventDispatcher flagSource) {
    instance.eventDispatcher = flagSource;
  }

  /**
   * Writes nudgeCoordinator; the same NudgeOnBoardingCoordinator type is also an input of
   * MatchesViewModel_Factory.
   */
  public static void injectNudgeOnBoardingCoordinator(MatchesFragment2 instance,
      NudgeOnBoardingCoordinator nudgeOnBoardingCoordinator) {
    instance.nudgeCoordinator = nudgeOnBoardingCoordinator;
  }

  /**
   * Writes onBoardingTracking.
   */
  public static void injectMatchesOnBoardingTracking(MatchesFragment2 instance,
      MatchesOnBoardingTracking matchesOnBoardingTracking) {
    instance.onBoardingTracking = matchesOnBoardingTracking;
  }

  public static void injectPaymentLauncher(MatchesFragment2 instance, PaymentLauncher paymentLauncher) {
    instance.paymentLauncher = paymentLauncher;
  }

  /**
   * injectPagingHelper stores a MatchesListTracking in listTracking.
   */
  public static void injectPagingHelper(MatchesFragment2 instance, MatchesListTracking pagingHelper) {
    instance.listTracking = pagingHelper;
  }

  public static void injectPreferenceUtil(MatchesFragment2 instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
