/*
 * Supplies a FileConfig by taking a Context from its provider on each get() and passing it to
 * ApplicationModule.service. The static provideService makes the same call without a factory
 * instance, and Preconditions.checkNotNullFromProvides makes it fail rather than return null when
 * the module gives back null.
 */
package di.context;

import android.content.Context;

import javax.inject.Provider;

import fileprovider.config.FileConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationServiceFactory implements Factory<FileConfig> {
   private final Provider<Context> contextProvider;
   private final ApplicationModule module;

   public ApplicationServiceFactory(ApplicationModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static ApplicationServiceFactory create(ApplicationModule module, Provider<Context> contextProvider) {
      return new ApplicationServiceFactory(module, contextProvider);
   }

   public static FileConfig provideService(ApplicationModule module, Context context) {
      return Preconditions.checkNotNullFromProvides(module.service(context));
   }

   @Override
   public FileConfig get() {
      return provideService(this.module, this.contextProvider.get());
   }
}
