/*
 * Dagger factory that builds an InboxEmptyNavigationUseCase around a ProfileCounts. get() asks the
 * stored provider for a ProfileCounts and passes it to newInstance, so every get() constructs a
 * new use case.
 */
package com.zalvara.android.feature.inbox.stack;

import javax.inject.Provider;

import dagger.internal.Factory;

import count.ProfileCounts;

public final class InboxEmptyNavigationUseCase_Factory implements Factory<InboxEmptyNavigationUseCase> {
  private final Provider<ProfileCounts> profileCountRepoProvider;

  public InboxEmptyNavigationUseCase_Factory(
      Provider<ProfileCounts> profileCountRepoProvider) {
    this.profileCountRepoProvider = profileCountRepoProvider;
  }

  @Override
  public InboxEmptyNavigationUseCase get() {
    // The provider is read only here, at get() time, not in the constructor, so create() can run
    // before any ProfileCounts exists.
    return newInstance(profileCountRepoProvider.get());
  }

  public static InboxEmptyNavigationUseCase_Factory create(
      Provider<ProfileCounts> profileCountRepoProvider) {
    return new InboxEmptyNavigationUseCase_Factory(profileCountRepoProvider);
  }

  /**
   * Builds the use case from a ProfileCounts the caller supplies, without going through the
   * provider.
   */
  public static InboxEmptyNavigationUseCase newInstance(ProfileCounts profileCountRepo) {
    return new InboxEmptyNavigationUseCase(profileCountRepo);
  }
}
