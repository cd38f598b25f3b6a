/*
 * Builds an ExperimentBucket by feeding a request from the injected provider into the module's
 * getBucketCA000644 method. Instance callers use get(), which forwards to the static
 * provideBucket, so the provider-backed path and the direct static path share one null check.
 * create only forwards its two arguments to the constructor.
 */
package app.experiment;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ExperimentBucketProvider_GetBucketCA000644Factory implements Factory<ExperimentBucket> {
  private final ExperimentBucketProvider component;

  /**
   * Queried per get() call, never at construction time.
   */
  private final Provider<ExperimentRequest> experimentRequestProvider;

  public ExperimentBucketProvider_GetBucketCA000644Factory(ExperimentBucketProvider component, Provider<ExperimentRequest> experimentRequestProvider) {
    this.component = component;
    this.experimentRequestProvider = experimentRequestProvider;
  }

  public static ExperimentBucketProvider_GetBucketCA000644Factory create(ExperimentBucketProvider component,
      Provider<ExperimentRequest> experimentRequestProvider) {
    return new ExperimentBucketProvider_GetBucketCA000644Factory(component, experimentRequestProvider);
  }

  public static ExperimentBucket provideBucket(ExperimentBucketProvider component,
      ExperimentRequest request) {
    // Looks up getBucketCA000644 for the given request and passes the result through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(component.getBucketCA000644(request));
  }

  @Override
  public ExperimentBucket get() {
    // Each call fetches a fresh request and repeats the module lookup, keeping no result; a null
    // bucket makes checkNotNullFromProvides throw NullPointerException.
    return provideBucket(component, experimentRequestProvider.get());
  }
}
