package app.experiment;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;
import ol1.g_2;

public final class ExperimentBucketFactory13 implements Factory<ExperimentBucket> {
  public static ExperimentBucket provideBucket(ExperimentBucketProvider component,
      ExperimentRequest request) {
    // Looks up getBucketCA001366 for the given request and passes the result through g_2.d.
    return g_2.d(component.getBucketCA001366(request));
  }
}
