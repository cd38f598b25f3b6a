/*
 * Obtains the engagement AppDatabase by giving an Android Context to
 * EngagementModule.provideEngagementDatabase. Several factories in this package take an
 * AppDatabase as their input.
 */
package app.di4;

import android.content.Context;
import app.engagement.cache.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModuleFactory implements Factory<AppDatabase> {
  private final EngagementModule module;

  private final Provider<Context> contextProvider;

  public ContextModuleFactory(EngagementModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is resolved per get(), and each call asks the module again because this class
    // keeps no instance.
    return provideContextDependency(module, contextProvider.get());
  }

  public static ContextModuleFactory create(EngagementModule module,
      Provider<Context> contextProvider) {
    return new ContextModuleFactory(module, contextProvider);
  }

  public static AppDatabase provideContextDependency(EngagementModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideEngagementDatabase(context));
  }
}
