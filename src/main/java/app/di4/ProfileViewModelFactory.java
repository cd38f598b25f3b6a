package app.di4;

import core.dispatchers.CoroutineDispatchers;
import profile.ProfileViewModel;
import profile.share.ProfileDetailsApi;
import uicase.ProfileUiCase;
import dagger.internal.Preconditions;

public final class ProfileViewModelFactory {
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
