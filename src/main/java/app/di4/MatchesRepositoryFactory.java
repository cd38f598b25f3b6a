/*
 * Dagger factory that yields a MatchesRepository from AppModule.createMatchesRepository, combining
 * a MemberPreferenceEntryPort, a PersonalizedBannerSource, a MemberRepository and an
 * ErrorCallback. get() resolves the four providers in that order and forwards them to the static
 * provideMatchesRepository. PreferenceUtilComponentFactory yields the entry port type from an
 * IPreferenceHelper and a PreferenceUtil.
 */
package app.di4;

import app.analytics.callback.ErrorCallback;
import matches.MatchesRepository;
import member.MemberPreferenceEntryPort;
import member.MemberRepository;
import sources.PersonalizedBannerSource;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchesRepositoryFactory implements Factory<MatchesRepository> {
  private final AppModule module;

  private final Provider<MemberPreferenceEntryPort> memberPreferenceEntryPort;

  private final Provider<PersonalizedBannerSource> personalizedBannerSource;

  private final Provider<MemberRepository> memberRepository;

  /**
   * ErrorCallback is also an input to HomeSessionComponentFactory. This factory only passes it on
   * and never calls it itself.
   */
  private final Provider<ErrorCallback> errorCallback;

  public MatchesRepositoryFactory(AppModule module, Provider<MemberPreferenceEntryPort> memberPreferenceEntryPort,
      Provider<PersonalizedBannerSource> personalizedBannerSource,
      Provider<MemberRepository> memberRepository, Provider<ErrorCallback> errorCallback) {
    this.module = module;
    this.memberPreferenceEntryPort = memberPreferenceEntryPort;
    this.personalizedBannerSource = personalizedBannerSource;
    this.memberRepository = memberRepository;
    this.errorCallback = errorCallback;
  }

  @Override
  public MatchesRepository get() {
    // No result is cached, so each get() resolves all four providers again. A throw from one of
    // them stops the later ones and the module call.
    return provideMatchesRepository(module, memberPreferenceEntryPort.get(), personalizedBannerSource.get(), memberRepository.get(), errorCallback.get());
  }

  public static MatchesRepositoryFactory create(AppModule module,
      Provider<MemberPreferenceEntryPort> memberPreferenceEntryPort,
      Provider<PersonalizedBannerSource> personalizedBannerSource,
      Provider<MemberRepository> memberRepository, Provider<ErrorCallback> errorCallback) {
    return new MatchesRepositoryFactory(module, memberPreferenceEntryPort, personalizedBannerSource, memberRepository, errorCallback);
  }

  /**
   * Static form for callers holding resolved instances. Argument order follows
   * createMatchesRepository, and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static MatchesRepository provideMatchesRepository(AppModule module,
      MemberPreferenceEntryPort memberPreferenceEntryPort, PersonalizedBannerSource personalizedBannerSource,
      MemberRepository memberRepository, ErrorCallback errorCallback) {
    // A null from createMatchesRepository becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createMatchesRepository(memberPreferenceEntryPort, personalizedBannerSource, memberRepository, errorCallback));
  }
}
