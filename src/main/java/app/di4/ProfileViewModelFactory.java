/*
 * Dagger factory that yields a ProfileViewModel by resolving dispatchers, a ProfileDetailsApi and
 * a ProfileUiCase and passing them to ProfileModule.provideProfileViewModel. It takes the same
 * dispatcher and API types as FeatureFlagProviderFactory, but takes a ProfileUiCase in place of a
 * TalleLixUiCase and no MemberRepository. Instances come only from the constructor.
 */
package app.di4;

import core.dispatchers.CoroutineDispatchers;
import profile.ProfileViewModel;
import profile.share.ProfileDetailsApi;
import uicase.ProfileUiCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final ProfileModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ProfileDetailsApi> profileDetailsApiProvider;

  private final Provider<ProfileUiCase> profileUiCaseProvider;

  public ProfileViewModelFactory(ProfileModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileDetailsApi> profileDetailsApiProvider,
      Provider<ProfileUiCase> profileUiCaseProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.profileDetailsApiProvider = profileDetailsApiProvider;
    this.profileUiCaseProvider = profileUiCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers resolve left to right on every call. Nothing is cached, so each get() yields
    // whatever the module builds for that set of values.
    return provideProfileViewModel(module, dispatchersProvider.get(), profileDetailsApiProvider.get(), profileUiCaseProvider.get());
  }

  /**
   * Builds a ProfileViewModel from the ProfileModule. The result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static ProfileViewModel provideProfileViewModel(ProfileModule module,
      CoroutineDispatchers dispatchers, ProfileDetailsApi profileDetailsApi,
      ProfileUiCase profileUiCase) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileViewModel(dispatchers, profileDetailsApi, profileUiCase));
  }
}
