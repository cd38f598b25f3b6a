/*
 * Produces ProfilePagerLogic from a single ProfileDetailRepository provider. get() asks that
 * provider on every call and hands the result to newInstance, which only forwards it to the
 * constructor.
 */
package com.zalvara.android.data.models;

import profiledetail.ProfileDetailRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfilePagerLogic_Factory implements Factory<ProfilePagerLogic> {
  private final Provider<ProfileDetailRepository> repoProvider;

  public ProfilePagerLogic_Factory(Provider<ProfileDetailRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ProfilePagerLogic get() {
    return newInstance(repoProvider.get());
  }

  public static ProfilePagerLogic_Factory create(
      Provider<ProfileDetailRepository> repoProvider) {
    return new ProfilePagerLogic_Factory(repoProvider);
  }

  public static ProfilePagerLogic newInstance(ProfileDetailRepository repo) {
    return new ProfilePagerLogic(repo);
  }
}
