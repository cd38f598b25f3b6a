/*
 * Supplies a Repository built by NetworkModule.repository from an ApiService and a
 * MemberRepository. Each get() takes one instance from apiProvider and then one from
 * cacheProvider, and passes both to provideRepository. So every get() makes a new module call, and
 * this factory keeps no result.
 */
package di.network;

import javax.inject.Provider;

import api.ApiService;

import data.Repository;

import member.MemberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<Repository> {
   private final Provider<ApiService> apiProvider;
   /**
    * Supplies the MemberRepository that goes to the module as its second argument.
    */
   private final Provider<MemberRepository> cacheProvider;
   private final NetworkModule module;

   public RepositoryFactory(NetworkModule module, Provider<ApiService> apiProvider, Provider<MemberRepository> cacheProvider) {
      this.module = module;
      this.apiProvider = apiProvider;
      this.cacheProvider = cacheProvider;
   }

   /**
    * Static, so it needs no factory instance; the module's result passes through Preconditions.checkNotNullFromProvides.
    */
   public static Repository provideRepository(NetworkModule module, ApiService apiService, MemberRepository memberRepository) {
      return Preconditions.checkNotNullFromProvides(module.repository(apiService, memberRepository));
   }

   public static RepositoryFactory create(NetworkModule module, Provider<ApiService> apiProvider, Provider<MemberRepository> cacheProvider) {
      return new RepositoryFactory(module, apiProvider, cacheProvider);
   }

   @Override
   public Repository get() {
      return provideRepository(this.module, this.apiProvider.get(), this.cacheProvider.get());
   }
}
