/*
 * Dagger factory whose get() resolves four providers and passes their values to
 * ContactModule.provideTalleLixViewModel through the static provideTalleLixViewModel. Instances
 * come only from the constructor. No view model is kept in this class, so each get() asks the
 * module again.
 */
package app.di4;

import app.tallelix.TalleLixViewModel;
import core.dispatchers.CoroutineDispatchers;
import member.MemberRepository;
import profile.share.ProfileDetailsApi;
import uicase.TalleLixUiCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite its name, this builds a TalleLixViewModel from a ContactModule. Its
 * TalleLixUiCase is the type ProfileModuleFactory builds.
 */
public final class FeatureFlagProviderFactory implements Factory<TalleLixViewModel> {
  private final ContactModule contactModule;

  /**
   * The dispatcher and ProfileDetailsApi types appear again in ProfileViewModelFactory, so both
   * view model types draw on the same provided types.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ProfileDetailsApi> profileDetailsApiProvider;

  private final Provider<TalleLixUiCase> talleLixUiCaseProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public FeatureFlagProviderFactory(ContactModule contactModule,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileDetailsApi> profileDetailsApiProvider,
      Provider<TalleLixUiCase> talleLixUiCaseProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.contactModule = contactModule;
    this.dispatchersProvider = dispatchersProvider;
    this.profileDetailsApiProvider = profileDetailsApiProvider;
    this.talleLixUiCaseProvider = talleLixUiCaseProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public TalleLixViewModel get() {
    // Providers resolve left to right: dispatchers, profileDetailsApi, the UI case, then the
    // member repository. A failure in one stops the rest and the module call.
    return provideTalleLixViewModel(contactModule, dispatchersProvider.get(), profileDetailsApiProvider.get(), talleLixUiCaseProvider.get(), memberRepositoryProvider.get());
  }

  public static TalleLixViewModel provideTalleLixViewModel(ContactModule contactModule,
      CoroutineDispatchers dispatchers, ProfileDetailsApi profileDetailsApi,
      TalleLixUiCase talleLixUiCase, MemberRepository memberRepository) {
    return Preconditions.checkNotNullFromProvides(contactModule.provideTalleLixViewModel(dispatchers, profileDetailsApi, talleLixUiCase, memberRepository));
  }
}
