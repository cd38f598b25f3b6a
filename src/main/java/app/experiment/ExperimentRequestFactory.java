/*
 * Dagger factory that turns an ExperimentContext into an ExperimentRequest, backed by an
 * experimentstore.ExperimentSave built from the context's underlying Android Context.
 */
package app.experiment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExperimentRequestFactory implements Factory<ExperimentRequest> {
  public static ExperimentRequest provideRequest(ExperimentContext context) {
    return new experimentstore.ExperimentSave(context.getContext());
  }

  private final Provider<ExperimentContext> contextProvider;

  public ExperimentRequestFactory(Provider<ExperimentContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ExperimentRequestFactory create(Provider<ExperimentContext> contextProvider) {
    return new ExperimentRequestFactory(contextProvider);
  }

  @Override
  public ExperimentRequest get() {
    // The context provider is resolved on every get call, so each result is a fresh
    // ExperimentSave, and nothing here caches it.
    return provideRequest(contextProvider.get());
  }
}
