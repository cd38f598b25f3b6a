/*
 * Supplies an ExperimentBucket as a Dagger Factory by calling
 * ExperimentBucketProvider.getBucketCA000443 with a request obtained on each get.
 */
package app.experiment;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ExperimentBucketProvider_GetBucketCA000443Factory implements Factory<ExperimentBucket> {
  private final ExperimentBucketProvider component;

  private final Provider<ExperimentRequest> experimentRequestProvider;

  public ExperimentBucketProvider_GetBucketCA000443Factory(ExperimentBucketProvider component, Provider<ExperimentRequest> experimentRequestProvider) {
    this.component = component;
    this.experimentRequestProvider = experimentRequestProvider;
  }

  /**
   * Building the factory only stores the component and the request provider; the bucket is first
   * looked up in get.
   */
  public static ExperimentBucketProvider_GetBucketCA000443Factory create(ExperimentBucketProvider component,
      Provider<ExperimentRequest> experimentRequestProvider) {
    return new ExperimentBucketProvider_GetBucketCA000443Factory(component, experimentRequestProvider);
  }

  public static ExperimentBucket provideBucket(ExperimentBucketProvider component,
      ExperimentRequest request) {
    // Looks up getBucketCA000443 for the given request and passes the result through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(component.getBucketCA000443(request));
  }

  @Override
  public ExperimentBucket get() {
    // Every call fetches the request again and repeats the lookup with no caching, and a null
    // result throws rather than being returned.
    return provideBucket(component, experimentRequestProvider.get());
  }
}
