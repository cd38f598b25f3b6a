/*
 * Dagger factory that yields Settings from RepositoryModule.createSettings, whose only input is a
 * MemberRepository resolved on each get().
 */
package app.di4;

import appsettings.Settings;
import member.MemberRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsComponentFactory implements Factory<Settings> {
  private final RepositoryModule module;

  private final Provider<MemberRepository> memberRepository;

  public SettingsComponentFactory(RepositoryModule module,
      Provider<MemberRepository> memberRepository) {
    this.module = module;
    this.memberRepository = memberRepository;
  }

  @Override
  public Settings get() {
    // Nothing is cached, so each call asks the module again. A null from createSettings turns into
    // a NullPointerException inside provideSettings.
    return provideSettings(module, memberRepository.get());
  }

  public static Settings provideSettings(RepositoryModule module,
      MemberRepository memberRepository) {
    return Preconditions.checkNotNullFromProvides(module.createSettings(memberRepository));
  }

  public static SettingsComponentFactory create(RepositoryModule module,
      Provider<MemberRepository> memberRepository) {
    return new SettingsComponentFactory(module, memberRepository);
  }
}
