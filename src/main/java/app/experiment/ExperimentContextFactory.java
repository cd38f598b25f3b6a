/*
 * Dagger factory that builds an ExperimentContext by wrapping an Android Context obtained from the
 * injected provider.
 */
package app.experiment;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExperimentContextFactory implements Factory<ExperimentContext> {
  public static ExperimentContext provideContext(Context context) {
    return new ExperimentContext(context);
  }

  private final Provider<Context> contextProvider;

  public ExperimentContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ExperimentContextFactory create(Provider<Context> contextProvider) {
    return new ExperimentContextFactory(contextProvider);
  }

  @Override
  public ExperimentContext get() {
    // The Context is fetched on each get call, so each call returns a new wrapper rather than a
    // cached one.
    return provideContext(contextProvider.get());
  }
}
