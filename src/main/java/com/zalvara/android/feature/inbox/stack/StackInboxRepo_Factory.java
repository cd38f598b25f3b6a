/*
 * Dagger factory that builds a StackInboxRepo from six dependencies. The constructor and create
 * only store the providers. Each get() call resolves all six in parameter order and passes them to
 * newInstance, which calls the StackInboxRepo constructor in the same order. The QRActionApi
 * arrives through its own provider, which QRActionApi_Factory can fill because a Dagger Factory is
 * a Provider.
 */
package com.zalvara.android.feature.inbox.stack;

import com.zalvara.android.data.preference.IPreferenceHelper;

import count.ProfileCounts;

import profiledetail.ProfileDetailRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import invitation.NewInvitationNotificationRedirectionUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StackInboxRepo_Factory implements Factory<StackInboxRepo> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ProfileDetailRepository> profileDetailRepoProvider;

  private final Provider<QRActionApi> qrActionApiProvider;

  private final Provider<ProfileCounts> countRepoProvider;

  /**
   * Provider of the use case that is also injected into StackInboxFragment; this factory only
   * passes it on to StackInboxRepo.
   */
  private final Provider<NewInvitationNotificationRedirectionUseCase> newInvitationNotificationRedirectionCaseProvider;

  /**
   * Dispatcher handed to StackInboxRepo as its last constructor argument; this factory does not
   * use it itself.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public StackInboxRepo_Factory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileDetailRepository> profileDetailRepoProvider,
      Provider<QRActionApi> qrActionApiProvider, Provider<ProfileCounts> countRepoProvider,
      Provider<NewInvitationNotificationRedirectionUseCase> newInvitationNotificationRedirectionCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.profileDetailRepoProvider = profileDetailRepoProvider;
    this.qrActionApiProvider = qrActionApiProvider;
    this.countRepoProvider = countRepoProvider;
    this.newInvitationNotificationRedirectionCaseProvider = newInvitationNotificationRedirectionCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public StackInboxRepo get() {
    // All six providers are read on every call, so each get() builds a new StackInboxRepo. Java
    // evaluates the arguments left to right, so if one get() throws, the later providers are not
    // read and no repo is made.
    return newInstance(preferenceHelperProvider.get(), profileDetailRepoProvider.get(), qrActionApiProvider.get(), countRepoProvider.get(), newInvitationNotificationRedirectionCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static StackInboxRepo_Factory create(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileDetailRepository> profileDetailRepoProvider,
      Provider<QRActionApi> qrActionApiProvider, Provider<ProfileCounts> countRepoProvider,
      Provider<NewInvitationNotificationRedirectionUseCase> newInvitationNotificationRedirectionCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new StackInboxRepo_Factory(preferenceHelperProvider, profileDetailRepoProvider, qrActionApiProvider, countRepoProvider, newInvitationNotificationRedirectionCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * Construction path that skips the providers, for callers that already hold all six values. The
   * arguments go to the constructor unchanged and in this order.
   */
  public static StackInboxRepo newInstance(IPreferenceHelper preferenceHelper,
      ProfileDetailRepository profileDetailRepo, QRActionApi qrActionApi, ProfileCounts countRepo,
      NewInvitationNotificationRedirectionUseCase newInvitationNotificationRedirectionCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new StackInboxRepo(preferenceHelper, profileDetailRepo, qrActionApi, countRepo, newInvitationNotificationRedirectionCase, coroutineDispatcher);
  }
}
