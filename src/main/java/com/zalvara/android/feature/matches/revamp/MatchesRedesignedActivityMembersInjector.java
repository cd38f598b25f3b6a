/*
 * Static setters that store six dependencies straight into MatchesRedesignedActivity fields, with
 * no checks, copies or required order; a repeated call overwrites the field.
 */
package com.zalvara.android.feature.matches.revamp;

import androidx.lifecycle.ViewModelProvider;

import bluetick.BlueTickLocalStorage;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaTracking;
import com.zalvara.android.feature.app_rating.AppRatingLauncher;

import bluetick.BlueTickDisclaimerConfig;

public final class MatchesRedesignedActivityMembersInjector implements nl1.a_2<MatchesRedesignedActivity> {
  /**
   * Writes the field advanceSearchByCriteriaTracking, whose name is longer than the setter's.
   */
  public static void injectAdvanceSearchTracking(MatchesRedesignedActivity instance,
      AdvanceSearchByCriteriaTracking advanceSearchTracking) {
    instance.advanceSearchByCriteriaTracking = advanceSearchTracking;
  }

  public static void injectAppRating(MatchesRedesignedActivity instance,
      AppRatingLauncher appRatingLauncher) {
    instance.appRatingLauncher = appRatingLauncher;
  }

  /**
   * The setter and parameter say userInteractionsLocalStorage, but the value is a
   * BlueTickLocalStorage and lands in blueTickLocalStorage.
   */
  public static void injectUserInteractionsLocalStorage(MatchesRedesignedActivity instance,
      BlueTickLocalStorage userInteractionsLocalStorage) {
    instance.blueTickLocalStorage = userInteractionsLocalStorage;
  }

  /**
   * A BlueTickDisclaimerConfig is stored in blueTickVerificationFlowTracker, so that field must
   * accept this config type.
   */
  public static void injectBlueTickDisclaimerConfig(MatchesRedesignedActivity instance,
      BlueTickDisclaimerConfig blueTickDisclaimerConfig) {
    instance.blueTickVerificationFlowTracker = blueTickDisclaimerConfig;
  }

  public static void injectPreferenceHelper(MatchesRedesignedActivity instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectViewModelFactory(MatchesRedesignedActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
