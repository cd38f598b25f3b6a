package com.zalvara.android.feature.matches.revamp;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.app_rating.AppRatingLauncher;

/**
 * Two setters, each assigning one MatchesActivity2 field without checks; injectAppRating writes
 * the field appRatingLauncher.
 */
public final class MatchesActivity2MembersInjector implements nl1.a_2<MatchesActivity2> {
  public static void injectAppRating(MatchesActivity2 instance, AppRatingLauncher appRating) {
    instance.appRatingLauncher = appRating;
  }

  public static void injectViewModelFactory(MatchesActivity2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
