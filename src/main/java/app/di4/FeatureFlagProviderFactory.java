package app.di4;

import app.tallelix.TalleLixViewModel;
import core.dispatchers.CoroutineDispatchers;
import member.MemberRepository;
import profile.share.ProfileDetailsApi;
import uicase.TalleLixUiCase;
import dagger.internal.Preconditions;

/**
 * Despite its name, this builds a TalleLixViewModel from a ContactModule. Its
 * TalleLixUiCase is the type ProfileModuleFactory builds.
 */
public final class FeatureFlagProviderFactory {
  public static TalleLixViewModel provideTalleLixViewModel(ContactModule contactModule,
      CoroutineDispatchers dispatchers, ProfileDetailsApi profileDetailsApi,
      TalleLixUiCase talleLixUiCase, MemberRepository memberRepository) {
    return Preconditions.checkNotNullFromProvides(contactModule.provideTalleLixViewModel(dispatchers, profileDetailsApi, talleLixUiCase, memberRepository));
  }
}
