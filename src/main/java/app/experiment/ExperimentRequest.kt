package app.experiment

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/** The member's experiment assignments, read by experiment key ("CA000644" ...). */
interface ExperimentRequest {
    /** The bucket the member is in for the experiment, or null when the experiment isn't assigned. */
    fun getBucket(key: String): ExperimentBucket?

    /** Keeps these buckets (bucket names by experiment key). */
    fun updateExperiments(experiments: Map<String, String>)
}

/** An unassigned experiment counts as the control bucket A. */
fun ExperimentBucket?.orDefault(): ExperimentBucket = this ?: ExperimentBucket.A
