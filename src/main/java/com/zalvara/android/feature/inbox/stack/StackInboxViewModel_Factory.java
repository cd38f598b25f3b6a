/*
 * Builds StackInboxViewModel instances through Dagger's Factory interface. The constructor stores
 * eleven providers without calling any of them. Each get() call asks every provider for a value
 * and hands the results to newInstance, which passes them by position to the view model
 * constructor. create wraps the constructor, and newInstance can be called directly with ready
 * objects to skip the providers. Nothing is cached here, so each get() builds a separate view
 * model; whether its dependencies are shared depends on what the providers return.
 */
package com.zalvara.android.feature.inbox.stack;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import pager.PagerShouldLoadChecker;

import sorting.InboxSortingUseCase;

import javax.inject.Provider;

import match.ItsAMatchUseCase;

import dagger.internal.Factory;

import invitation.NewInvitationNotificationRedirectionUseCase;

import app.inbox.redirection.RedirectionStateManager;

import premium.BelveVanRepository2;

import counts.CountRepository;

public final class StackInboxViewModel_Factory implements Factory<StackInboxViewModel> {
  /**
   * Providers are kept instead of their values so that dependencies are resolved only when a view
   * model is requested, not when this factory is built.
   */
  private final Provider<PagerShouldLoadChecker> pagerShouldLoadCheckerProvider;

  private final Provider<IStackInbox.Repo> stackRepoProvider;

  private final Provider<InboxEmptyNavigationUseCase> emptyCaseNavigationUsecaseProvider;

  private final Provider<CountRepository> countRepoProvider;

  private final Provider<ItsAMatchUseCase> calroNoUseCaseProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  private final Provider<InboxSortingUseCase> inboxSortingCaseProvider;

  private final Provider<RedirectionStateManager> stackRedirectionStateProvider;

  private final Provider<NewInvitationNotificationRedirectionUseCase> newInvitationNotificationRedirectionCaseProvider;

  private final Provider<BelveVanRepository2> belveVanRepositoryProvider;

  /**
   * This is the only ExperimentBucket dependency, and it is passed as the last constructor
   * argument.
   */
  private final Provider<ExperimentBucket> belveVanExperimentProvider;

  public StackInboxViewModel_Factory(
      Provider<PagerShouldLoadChecker> pagerShouldLoadCheckerProvider,
      Provider<IStackInbox.Repo> stackRepoProvider,
      Provider<InboxEmptyNavigationUseCase> emptyCaseNavigationUsecaseProvider,
      Provider<CountRepository> countRepoProvider,
      Provider<ItsAMatchUseCase> calroNoUseCaseProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<InboxSortingUseCase> inboxSortingCaseProvider,
      Provider<RedirectionStateManager> stackRedirectionStateProvider,
      Provider<NewInvitationNotificationRedirectionUseCase> newInvitationNotificationRedirectionCaseProvider,
      Provider<BelveVanRepository2> belveVanRepositoryProvider,
      Provider<ExperimentBucket> belveVanExperimentProvider) {
    // No null checks are made here: a null provider is stored as is and only fails with a
    // NullPointerException on the first get().
    this.pagerShouldLoadCheckerProvider = pagerShouldLoadCheckerProvider;
    this.stackRepoProvider = stackRepoProvider;
    this.emptyCaseNavigationUsecaseProvider = emptyCaseNavigationUsecaseProvider;
    this.countRepoProvider = countRepoProvider;
    this.calroNoUseCaseProvider = calroNoUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.inboxSortingCaseProvider = inboxSortingCaseProvider;
    this.stackRedirectionStateProvider = stackRedirectionStateProvider;
    this.newInvitationNotificationRedirectionCaseProvider = newInvitationNotificationRedirectionCaseProvider;
    this.belveVanRepositoryProvider = belveVanRepositoryProvider;
    this.belveVanExperimentProvider = belveVanExperimentProvider;
  }

  @Override
  public StackInboxViewModel get() {
    // Providers are queried left to right in constructor order. If one throws, the later ones are
    // never asked and no view model is built.
    return newInstance(pagerShouldLoadCheckerProvider.get(), stackRepoProvider.get(), emptyCaseNavigationUsecaseProvider.get(), countRepoProvider.get(), calroNoUseCaseProvider.get(), preferenceProvider.get(), inboxSortingCaseProvider.get(), stackRedirectionStateProvider.get(), newInvitationNotificationRedirectionCaseProvider.get(), belveVanRepositoryProvider.get(), belveVanExperimentProvider.get());
  }

  public static StackInboxViewModel_Factory create(
      Provider<PagerShouldLoadChecker> pagerShouldLoadCheckerProvider,
      Provider<IStackInbox.Repo> stackRepoProvider,
      Provider<InboxEmptyNavigationUseCase> emptyCaseNavigationUsecaseProvider,
      Provider<CountRepository> countRepoProvider,
      Provider<ItsAMatchUseCase> calroNoUseCaseProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<InboxSortingUseCase> inboxSortingCaseProvider,
      Provider<RedirectionStateManager> stackRedirectionStateProvider,
      Provider<NewInvitationNotificationRedirectionUseCase> newInvitationNotificationRedirectionCaseProvider,
      Provider<BelveVanRepository2> belveVanRepositoryProvider,
      Provider<ExperimentBucket> belveVanExperimentProvider) {
    // This uses the same argument order as the constructor. Every provider type is distinct, so
    // swapping two arguments fails type checking instead of wiring the wrong dependency.
    return new StackInboxViewModel_Factory(pagerShouldLoadCheckerProvider, stackRepoProvider, emptyCaseNavigationUsecaseProvider, countRepoProvider, calroNoUseCaseProvider, preferenceProvider, inboxSortingCaseProvider, stackRedirectionStateProvider, newInvitationNotificationRedirectionCaseProvider, belveVanRepositoryProvider, belveVanExperimentProvider);
  }

  /**
   * Argument order must match the StackInboxViewModel constructor exactly. Because all eleven
   * parameter types differ, a misordered call will not compile instead of silently mixing up
   * dependencies.
   */
  public static StackInboxViewModel newInstance(PagerShouldLoadChecker pagerShouldLoadChecker,
      IStackInbox.Repo stackRepo, InboxEmptyNavigationUseCase inboxEmptyNavigationUseCase,
      CountRepository countRepo,
      ItsAMatchUseCase calroNoUseCase, IPreferenceHelper preferenceHelper,
      InboxSortingUseCase inboxSortingUseCase, RedirectionStateManager redirectionStateManager,
      NewInvitationNotificationRedirectionUseCase newInvitationNotificationRedirectionUseCase,
      BelveVanRepository2 belveVanRepository, ExperimentBucket belveVanExperiment) {
    return new StackInboxViewModel(pagerShouldLoadChecker, stackRepo, inboxEmptyNavigationUseCase, countRepo, calroNoUseCase, preferenceHelper, inboxSortingUseCase, redirectionStateManager, newInvitationNotificationRedirectionUseCase, belveVanRepository, belveVanExperiment);
  }
}
