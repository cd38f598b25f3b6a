package di.network;

import javax.inject.Provider;

import data.Repository;

import ol1.d_2;
import ol1.g_2;

import validation.Validator;

/**
 * Builds a Validator from a Repository taken from provider on every get(); the module's result
 * passes through g_2.d.
 */
public final class ValidatorFactory implements d_2<Validator> {
   private final NetworkModule module;
   private final Provider<Repository> provider;

   public ValidatorFactory(NetworkModule module, Provider<Repository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static ValidatorFactory create(NetworkModule module, Provider<Repository> provider) {
      return new ValidatorFactory(module, provider);
   }

   public static Validator provideValidator(NetworkModule module, Repository repository) {
      return g_2.d(module.validator(repository));
   }

   @Override
   public Validator get() {
      return provideValidator(this.module, this.provider.get());
   }
}
