/*
 * Supplies Validator instances for injection from NetworkModule.validator. The static
 * provideValidator lets the same module call be made with a Repository that is already resolved,
 * without a factory.
 */
package di.network;

import javax.inject.Provider;

import data.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import validation.Validator;

/**
 * Builds a Validator from a Repository taken from provider on every get(); the module's result
 * passes through Preconditions.checkNotNullFromProvides.
 */
public final class ValidatorFactory implements Factory<Validator> {
   private final NetworkModule module;
   private final Provider<Repository> provider;

   public ValidatorFactory(NetworkModule module, Provider<Repository> provider) {
      this.module = module;
      this.provider = provider;
   }

   /**
    * Only wraps the constructor; the module and the provider are stored as given, with no null
    * check.
    */
   public static ValidatorFactory create(NetworkModule module, Provider<Repository> provider) {
      return new ValidatorFactory(module, provider);
   }

   public static Validator provideValidator(NetworkModule module, Repository repository) {
      return Preconditions.checkNotNullFromProvides(module.validator(repository));
   }

   @Override
   public Validator get() {
      return provideValidator(this.module, this.provider.get());
   }
}
