package com.zalvara.android.feature.inbox.stack;

import javax.inject.Provider;

import dagger.internal.Factory;

import count.ProfileCount;

public final class InboxEmptyNavigationUseCase_Factory implements Factory<InboxEmptyNavigationUseCase> {
  private final Provider<ProfileCount> profileCountRepoProvider;

  public InboxEmptyNavigationUseCase_Factory(
      Provider<ProfileCount> profileCountRepoProvider) {
    this.profileCountRepoProvider = profileCountRepoProvider;
  }

  @Override
  public InboxEmptyNavigationUseCase get() {
    return newInstance(profileCountRepoProvider.get());
  }

  public static InboxEmptyNavigationUseCase_Factory create(
      Provider<ProfileCount> profileCountRepoProvider) {
    return new InboxEmptyNavigationUseCase_Factory(profileCountRepoProvider);
  }

  /**
   * Builds the use case from a ProfileCount the caller supplies, without going through the
   * provider.
   */
  public static InboxEmptyNavigationUseCase newInstance(ProfileCount profileCountRepo) {
    return new InboxEmptyNavigationUseCase(profileCountRepo);
  }
}
