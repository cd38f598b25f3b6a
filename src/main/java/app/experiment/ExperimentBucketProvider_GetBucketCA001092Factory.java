/*
 * Supplies an ExperimentBucket on demand: get() pulls a request from the injected provider and
 * passes it with the stored ExperimentBucketProvider to the static provideBucket, which delegates
 * to getBucketCA001092. Nothing is cached, so every get() repeats the lookup.
 */
package app.experiment;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ExperimentBucketProvider_GetBucketCA001092Factory implements Factory<ExperimentBucket> {
  private final ExperimentBucketProvider component;

  private final Provider<ExperimentRequest> experimentRequestProvider;

  public ExperimentBucketProvider_GetBucketCA001092Factory(ExperimentBucketProvider component, Provider<ExperimentRequest> experimentRequestProvider) {
    this.component = component;
    this.experimentRequestProvider = experimentRequestProvider;
  }

  public static ExperimentBucketProvider_GetBucketCA001092Factory create(ExperimentBucketProvider component,
      Provider<ExperimentRequest> experimentRequestProvider) {
    return new ExperimentBucketProvider_GetBucketCA001092Factory(component, experimentRequestProvider);
  }

  /**
   * Static, so code that already holds a request can get the bucket without a provider. A null
   * from the module throws rather than being returned.
   */
  public static ExperimentBucket provideBucket(ExperimentBucketProvider component,
      ExperimentRequest request) {
    // Looks up getBucketCA001092 for the given request and passes the result through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(component.getBucketCA001092(request));
  }

  @Override
  public ExperimentBucket get() {
    // A fresh request is fetched on each call.
    return provideBucket(component, experimentRequestProvider.get());
  }
}
