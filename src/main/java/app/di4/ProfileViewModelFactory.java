package app.di4;

import core.dispatchers.CoroutineDispatchers;
import profile.ProfileViewModel;
import profile.share.ProfileDetailsApi;
import uicase.ProfileUiCase;
import ol1.g_2;

public final class ProfileViewModelFactory {
  /**
   * Builds a ProfileViewModel from the ProfileModule. The result passes through g_2.d before it is
   * returned.
   */
  public static ProfileViewModel provideProfileViewModel(ProfileModule module,
      CoroutineDispatchers dispatchers, ProfileDetailsApi profileDetailsApi,
      ProfileUiCase profileUiCase) {
    return g_2.d(module.provideProfileViewModel(dispatchers, profileDetailsApi, profileUiCase));
  }
}
