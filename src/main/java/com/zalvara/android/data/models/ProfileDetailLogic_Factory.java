/*
 * Supplies ProfileDetailLogic to Dagger by holding three providers and turning them into
 * constructor arguments on each get(). create() wraps providers in a new factory, while
 * newInstance() builds the logic directly from instances the caller already has.
 */
package com.zalvara.android.data.models;

import com.zalvara.android.data.preference.IPreferenceHelper;

import profiledetail.ProfileDetailRepository;

import javax.inject.Provider;

import app.tracking.EventTracker;

import dagger.internal.Factory;

public final class ProfileDetailLogic_Factory implements Factory<ProfileDetailLogic> {
  private final Provider<ProfileDetailRepository> repoProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public ProfileDetailLogic_Factory(Provider<ProfileDetailRepository> repoProvider,
      Provider<EventTracker> trackerProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.repoProvider = repoProvider;
    this.trackerProvider = trackerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ProfileDetailLogic get() {
    // Arguments are evaluated left to right, so the repository, tracker and preference helper are
    // obtained in that order; if one provider throws, the later ones are not called and no
    // ProfileDetailLogic is built.
    return newInstance(repoProvider.get(), trackerProvider.get(), preferenceHelperProvider.get());
  }

  public static ProfileDetailLogic_Factory create(
      Provider<ProfileDetailRepository> repoProvider, Provider<EventTracker> trackerProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new ProfileDetailLogic_Factory(repoProvider, trackerProvider, preferenceHelperProvider);
  }

  public static ProfileDetailLogic newInstance(ProfileDetailRepository repo,
      EventTracker tracker, IPreferenceHelper preferenceHelper) {
    return new ProfileDetailLogic(repo, tracker, preferenceHelper);
  }
}
