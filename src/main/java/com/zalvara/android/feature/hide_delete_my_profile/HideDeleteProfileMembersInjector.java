/*
 * Static setters that assign the three @Inject fields of HideDeleteProfileHomeFragment. Those
 * fields are package-private, so only code in this package, like this class, can assign them
 * directly.
 */
package com.zalvara.android.feature.hide_delete_my_profile;

import androidx.lifecycle.ViewModelProvider;

import screenshot.FileAccessFeature;

import navigation.BannerProfileGroup;

public final class HideDeleteProfileMembersInjector implements nl1.a_2<HideDeleteProfileHomeFragment> {
  public static void injectIntentProvider(HideDeleteProfileHomeFragment instance,
      BannerProfileGroup profileIntentFactory) {
    instance.profileIntentFactory = profileIntentFactory;
  }

  public static void injectActivityBinder(HideDeleteProfileHomeFragment instance,
      FileAccessFeature activityBinder) {
    instance.activityBinder = activityBinder;
  }

  public static void injectViewModelFactory(HideDeleteProfileHomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
