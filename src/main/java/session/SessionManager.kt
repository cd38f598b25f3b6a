package session

import app.experiments.sync.ExperimentSyncer

/** What a new session starts with: the member's login experiment buckets. */
class SessionManager(private val experimentSyncer: ExperimentSyncer) {
    suspend fun onLoggedIn() {
        experimentSyncer.syncLoginExperiment()
    }
}
