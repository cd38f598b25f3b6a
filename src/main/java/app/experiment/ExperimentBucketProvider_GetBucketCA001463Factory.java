/*
 * Supplies an ExperimentBucket to Dagger by pairing one ExperimentBucketProvider with a Provider
 * of ExperimentRequest. get() pulls a request and hands it, with the stored provider, to the
 * static provideBucket, which asks getBucketCA001463 for the bucket and rejects a null result.
 */
package app.experiment;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ExperimentBucketProvider_GetBucketCA001463Factory implements Factory<ExperimentBucket> {
  private final ExperimentBucketProvider component;

  private final Provider<ExperimentRequest> experimentRequestProvider;

  public ExperimentBucketProvider_GetBucketCA001463Factory(ExperimentBucketProvider component, Provider<ExperimentRequest> experimentRequestProvider) {
    this.component = component;
    this.experimentRequestProvider = experimentRequestProvider;
  }

  public static ExperimentBucketProvider_GetBucketCA001463Factory create(ExperimentBucketProvider component,
      Provider<ExperimentRequest> experimentRequestProvider) {
    return new ExperimentBucketProvider_GetBucketCA001463Factory(component, experimentRequestProvider);
  }

  /**
   * Looks up getBucketCA001463 for the given request and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static ExperimentBucket provideBucket(ExperimentBucketProvider component,
      ExperimentRequest request) {
    // A null from getBucketCA001463 makes the check throw a NullPointerException, so this method
    // never returns null.
    return Preconditions.checkNotNullFromProvides(component.getBucketCA001463(request));
  }

  @Override
  public ExperimentBucket get() {
    // Nothing is cached: every call fetches a new request from the provider first, then runs the
    // lookup again.
    return provideBucket(component, experimentRequestProvider.get());
  }
}
