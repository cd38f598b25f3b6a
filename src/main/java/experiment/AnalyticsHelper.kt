package experiment

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/** The member's experiment buckets: asked of the server and kept on the device. */
interface AnalyticsHelper {
    suspend fun getBucket(experiment: String, userId: String): ExperimentBucket

    /** Later asks go with this session (a guest's) instead of the member's. */
    fun updateSession(accessToken: String, sessionId: String?)
}
