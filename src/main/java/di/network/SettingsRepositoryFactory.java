package di.network;

import javax.inject.Provider;

import member.MemberRepository;

import ol1.d_2;
import ol1.g_2;

import settings.SettingsRepository;

/**
 * Derives a SettingsRepository from a MemberRepository. provider is read on every get(), so the
 * factory holds no MemberRepository itself.
 */
public final class SettingsRepositoryFactory implements d_2<SettingsRepository> {
   private final NetworkModule module;
   private final Provider<MemberRepository> provider;

   public SettingsRepositoryFactory(NetworkModule module, Provider<MemberRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static SettingsRepositoryFactory create(NetworkModule module, Provider<MemberRepository> provider) {
      return new SettingsRepositoryFactory(module, provider);
   }

   /**
    * Static, so it needs no factory instance; the module's result passes through g_2.d.
    */
   public static SettingsRepository provideSettingsRepository(NetworkModule module, MemberRepository memberRepository) {
      return g_2.d(module.settingsRepository(memberRepository));
   }

   @Override
   public SettingsRepository get() {
      return provideSettingsRepository(this.module, this.provider.get());
   }
}
