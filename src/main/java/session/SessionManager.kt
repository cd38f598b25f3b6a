package session

import app.experiments.sync.ExperimentSyncer
import authstorage.AuthCredSyncTask

/** What a new session starts with: the sign-in's token and member id in the auth session store, the member's login experiment buckets. */
class SessionManager(private val experimentSyncer: ExperimentSyncer, private val authCredSync: AuthCredSyncTask) {
    suspend fun onLoggedIn() {
        authCredSync()
        experimentSyncer.syncLoginExperiment()
    }
}
