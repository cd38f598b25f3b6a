/*
 * Static helpers, one per field, that each write a dependency straight into the matching field of
 * an InboxFragment. They do no checks and return nothing, so a null argument leaves that field
 * null, and a second call for the same field replaces the first value. Because the writes are
 * plain field assignments, InboxFragment, which sits in this package, must keep these fields
 * non-private.
 */
package com.zalvara.android.feature.inbox.base;

import com.zalvara.android.feature.app_rating.AppRatingLauncher;
import com.zalvara.android.feature.relationship.views.PremiumPitchType;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking;

import app.di6.AppExecutors;
import app.feature.nudge.NudgeOnBoardingCoordinator;
import contextual.photo.ContextualPhotoLauncher;
import count.CountRepository;
import payment.launch.PaymentLauncher;
import inboxservice.InboxService;
import injector.Injector;

/**
 * Holds no state; every member is static and takes the target fragment as its first argument.
 */
public final class InboxFragmentInjector implements Injector<InboxFragment> {
  /**
   * No inject method reads another field, so they can be called in any order.
   */
  public static void injectAppExecutors(InboxFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectAppRatingManager(InboxFragment instance, AppRatingLauncher appRatingManager) {
    instance.appRatingManager = appRatingManager;
  }

  public static void injectContextualPhotoLauncher(InboxFragment instance, ContextualPhotoLauncher contextualPhotoLauncher) {
    instance.contextualPhotoLauncher = contextualPhotoLauncher;
  }

  public static void injectCountRepository(InboxFragment instance, CountRepository countRepository) {
    instance.countRepository = countRepository;
  }

  public static void injectInboxService(InboxFragment instance, InboxService inboxService) {
    instance.inboxService = inboxService;
  }

  public static void injectNudgeOnBoardingCoordinator(InboxFragment instance, NudgeOnBoardingCoordinator nudgeOnBoardingCoordinator) {
    instance.nudgeOnBoardingCoordinator = nudgeOnBoardingCoordinator;
  }

  public static void injectPaymentLauncher(InboxFragment instance, PaymentLauncher paymentLauncher) {
    instance.paymentLauncher = paymentLauncher;
  }

  public static void injectPremiumPitchType(InboxFragment instance, PremiumPitchType premiumPitchType) {
    instance.premiumPitchType = premiumPitchType;
  }

  /**
   * The two tracking objects are set the same way as the services above.
   */
  public static void injectViewedUnviewedBatchTracking(InboxFragment instance,
      ViewedUnviewedBatchTracking viewedUnviewedBatchTracking) {
    instance.viewedUnviewedBatchTracking = viewedUnviewedBatchTracking;
  }

  public static void injectWhatsappCtaExperimentTracking(InboxFragment instance,
      WhatsappCtaExperimentTracking whatsappCtaExperimentTracking) {
    instance.whatsappCtaExperimentTracking = whatsappCtaExperimentTracking;
  }
}
