/*
 * Every bucket fetched is written to ExperimentSave under its experiment's name, so later failures
 * still find it. The token set by updateSession goes along with each fetch.
 */
package experiment

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import core.dispatchers.CoroutineDispatchers
import experimentapi.ExperimentApi
import experimentstore.ExperimentSave
import kotlinx.coroutines.withContext

/** Asks the server for a bucket and keeps it; without an answer the kept bucket (else A) stands. */
class AnalyticsHelperImpl(
    private val experimentApi: ExperimentApi,
    private val experimentSave: ExperimentSave,
    private val appCoroutineDispatchers: CoroutineDispatchers,
) : AnalyticsHelper {

    /**
     * Marked volatile so that a token written from any thread is seen by fetches running on the io
     * dispatcher. While it is null, the API uses the session's own token.
     */
    @Volatile
    private var sessionToken: String? = null

    override suspend fun getBucket(experiment: String, userId: String): ExperimentBucket =
        withContext(appCoroutineDispatchers.io) {
            runCatching { experimentApi.getBucket(experiment, userId, sessionToken) }
                .onSuccess { experimentSave.updateExperiments(mapOf(experiment to it.name)) }
                .getOrElse { experimentSave.getBucket(experiment) ?: ExperimentBucket.A }
        }

    override fun updateSession(accessToken: String, sessionId: String?) {
        sessionToken = accessToken
    }
}
