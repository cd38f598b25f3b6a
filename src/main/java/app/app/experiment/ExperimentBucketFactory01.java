package app.experiment;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;
import ol1.g_2;

public final class ExperimentBucketFactory01 implements Factory<ExperimentBucket> {
  /**
   * Looks up getBucketCA001463 for the given request and passes the result through g_2.d.
   */
  public static ExperimentBucket provideBucket(ExperimentBucketProvider component,
      ExperimentRequest request) {
    return g_2.d(component.getBucketCA001463(request));
  }
}
