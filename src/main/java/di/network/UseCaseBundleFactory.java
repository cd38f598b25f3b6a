/*
 * Supplies the UseCaseBundle that NetworkModule.useCaseBundle builds from coroutine dispatchers, a
 * Validator, a Repository, a Service and a SettingsRepository. Each get() resolves all five
 * providers from left to right in that order, then calls the static provideUseCases. That call
 * rejects a null module result through Preconditions.checkNotNullFromProvides. All providers are
 * resolved up front, so if any of them throws, no bundle is built.
 */
package di.network;

import javax.inject.Provider;

import core.dispatchers.CoroutineDispatchers;

import data.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import service.Service;

import settings.SettingsRepository;

import usecase.UseCaseBundle;

import validation.Validator;

public final class UseCaseBundleFactory implements Factory<UseCaseBundle> {
   private final Provider<CoroutineDispatchers> firstProvider;
   private final Provider<Repository> fourthProvider;
   private final NetworkModule module;
   private final Provider<Service> secondProvider;
   private final Provider<SettingsRepository> sixthProvider;
   private final Provider<Validator> thirdProvider;

   /**
    * Parameters follow the order of the module's inputs: dispatchers, Validator, Repository,
    * Service, SettingsRepository. The ordinals in the field names do not follow that order, so
    * match fields by type when editing.
    */
   public UseCaseBundleFactory(NetworkModule module, Provider<CoroutineDispatchers> firstProvider, Provider<Validator> thirdProvider, Provider<Repository> fourthProvider, Provider<Service> secondProvider, Provider<SettingsRepository> sixthProvider) {
      this.module = module;
      this.firstProvider = firstProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.secondProvider = secondProvider;
      this.sixthProvider = sixthProvider;
   }

   public static UseCaseBundle provideUseCases(NetworkModule module, CoroutineDispatchers dispatchers, Validator validator, Repository repository, Service service, SettingsRepository settingsRepository) {
      return Preconditions.checkNotNullFromProvides(module.useCaseBundle(dispatchers, validator, repository, service, settingsRepository));
   }

   public static UseCaseBundleFactory create(NetworkModule module, Provider<CoroutineDispatchers> firstProvider, Provider<Validator> thirdProvider, Provider<Repository> fourthProvider, Provider<Service> secondProvider, Provider<SettingsRepository> sixthProvider) {
      return new UseCaseBundleFactory(module, firstProvider, thirdProvider, fourthProvider, secondProvider, sixthProvider);
   }

   @Override
   public UseCaseBundle get() {
      return provideUseCases(this.module, this.firstProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.secondProvider.get(), this.sixthProvider.get());
   }
}
