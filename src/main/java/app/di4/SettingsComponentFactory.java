package app.di4;

import appsettings.Settings;
import member.MemberRepository;
import javax.inject.Provider;
import ol1.d_2;
import ol1.g_2;

/**
 * Produces the Settings consumed by HomeSessionComponentFactory, built from a MemberRepository
 * alone.
 */
public final class SettingsComponentFactory implements d_2<Settings> {
  private final RepositoryModule module;

  private final Provider<MemberRepository> memberRepository;

  public SettingsComponentFactory(RepositoryModule module,
      Provider<MemberRepository> memberRepository) {
    this.module = module;
    this.memberRepository = memberRepository;
  }

  /**
   * The repository is resolved on every call.
   */
  @Override
  public Settings get() {
    return provideSettings(module, memberRepository.get());
  }

  public static Settings provideSettings(RepositoryModule module,
      MemberRepository memberRepository) {
    return g_2.d(module.createSettings(memberRepository));
  }

  public static SettingsComponentFactory create(RepositoryModule module,
      Provider<MemberRepository> memberRepository) {
    return new SettingsComponentFactory(module, memberRepository);
  }
}
