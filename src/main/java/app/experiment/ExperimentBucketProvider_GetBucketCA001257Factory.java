/*
 * Supplies an ExperimentBucket by passing an ExperimentRequest, resolved from its provider on each
 * get call, to getBucketCA001257 on the held ExperimentBucketProvider. The static provideBucket
 * makes that call and the null check, so it can also be used with ready values and no factory
 * instance.
 */
package app.experiment;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ExperimentBucketProvider_GetBucketCA001257Factory implements Factory<ExperimentBucket> {
  private final ExperimentBucketProvider component;

  private final Provider<ExperimentRequest> experimentRequestProvider;

  public ExperimentBucketProvider_GetBucketCA001257Factory(ExperimentBucketProvider component,
      Provider<ExperimentRequest> experimentRequestProvider) {
    this.component = component;
    this.experimentRequestProvider = experimentRequestProvider;
  }

  public static ExperimentBucketProvider_GetBucketCA001257Factory create(ExperimentBucketProvider component,
      Provider<ExperimentRequest> experimentRequestProvider) {
    return new ExperimentBucketProvider_GetBucketCA001257Factory(component, experimentRequestProvider);
  }

  public static ExperimentBucket provideBucket(ExperimentBucketProvider component,
      ExperimentRequest request) {
    // Throws NullPointerException instead of returning null when getBucketCA001257 yields null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(component.getBucketCA001257(request));
  }

  @Override
  public ExperimentBucket get() {
    // The request is resolved here, on every call, rather than once at construction.
    return provideBucket(component, experimentRequestProvider.get());
  }
}
