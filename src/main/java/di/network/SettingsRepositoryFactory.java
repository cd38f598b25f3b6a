/*
 * Supplies a SettingsRepository made by NetworkModule.settingsRepository from a MemberRepository.
 * Each get() resolves provider once and calls the static provideSettingsRepository. So every call
 * returns whatever the module builds for that MemberRepository, and this factory holds on to no
 * instance.
 */
package di.network;

import javax.inject.Provider;

import member.MemberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import settings.SettingsRepository;

public final class SettingsRepositoryFactory implements Factory<SettingsRepository> {
   private final NetworkModule module;
   /**
    * Source of the MemberRepository; it is asked once per get().
    */
   private final Provider<MemberRepository> provider;

   public SettingsRepositoryFactory(NetworkModule module, Provider<MemberRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static SettingsRepositoryFactory create(NetworkModule module, Provider<MemberRepository> provider) {
      return new SettingsRepositoryFactory(module, provider);
   }

   /**
    * Static, so it needs no factory instance; the module's result passes through Preconditions.checkNotNullFromProvides.
    */
   public static SettingsRepository provideSettingsRepository(NetworkModule module, MemberRepository memberRepository) {
      return Preconditions.checkNotNullFromProvides(module.settingsRepository(memberRepository));
   }

   @Override
   public SettingsRepository get() {
      return provideSettingsRepository(this.module, this.provider.get());
   }
}
