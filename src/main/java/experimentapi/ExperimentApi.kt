package experimentapi

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/** Asks the server which bucket of an experiment a member is in. */
interface ExperimentApi {
    /** accessToken overrides the session's token (a guest's session); null uses the session's. */
    suspend fun getBucket(experiment: String, userId: String, accessToken: String? = null): ExperimentBucket
}
