package app.experiments.sync

import experiment.AnalyticsHelper
import auth.session.MemberLoginSource
import app.experiment.ExperimentRequest
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ExperimentSyncer(
    private val experimentRepository: AnalyticsHelper,
    private val authCredentials: MemberLoginSource,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val experimentStore: ExperimentRequest
) {
    /**
     * Each key is both the experiment passed to getBucket and the map key it is stored under.
     */
    private companion object {
        const val E001333 = "CA001333"
        const val E001431 = "CA001431"
        const val E001432 = "CA001432"

        /** The matches tab's experiments, under the names the matches graph reads them by (TabListBuilder's buckets). */
        val MATCHES_EXPERIMENTS = listOf("unifyingMatchesParadigm", "moreMatchesListingKmm")

        /** The live events page's experiment, under the name the history graph reads it by. */
        val LIVE_EXPERIMENTS = listOf("zalvaraLiveExperiment")

        /** The received stack's bulk accept experiments and the Accepted tab's gating, under the names the inbox graph reads them by. */
        val INBOX_EXPERIMENTS = listOf("belveVan", "redesignedBelveVan", "acceptGating")

        /** The registration's blue tick step for RI and NRI members (BlueTickEligibility), under the names the feature graph reads them by. */
        val REG_EXPERIMENTS = listOf("shouldShowBlueTickToRiRog", "shouldShowBlueTickToNri")

        /** The profile page's KMM form (ProfileDetailActivity3), under the name the profile detail graph reads it by. */
        val PROFILE_EXPERIMENTS = listOf("profileDetailsKmm")

        /** The My Zalvara tab's astro star and its astro banner (ExperimentBucketProvider's EllaTra keys), under the names the tab graph reads them by. */
        val ASTRO_EXPERIMENTS = listOf("CA001350", "CA001468")
    }

    /**
     * Fetches the CA001333 bucket for the logged-in member and stores it, then the matches tab's experiments.
     */
    suspend fun syncLoginExperiment(): Boolean = withContext(appCoroutineDispatchers.networkIO) {
        // With no logged-in member nothing is fetched or stored, yet true is still returned.
        val sessionId = authCredentials.getMemberLogin() ?: return@withContext true
        val variantLogin = experimentRepository.getBucket(experiment = E001333, userId = sessionId)
        experimentStore.updateExperiments(mapOf(E001333 to variantLogin.name))
        syncMatchesExperiments(sessionId)
        true
    }

    /** The matches tab's experiments, fetched and stored one after another. */
    private suspend fun syncMatchesExperiments(sessionId: String) = (MATCHES_EXPERIMENTS + LIVE_EXPERIMENTS + INBOX_EXPERIMENTS + REG_EXPERIMENTS + PROFILE_EXPERIMENTS + ASTRO_EXPERIMENTS).forEach { experiment ->
        experimentStore.updateExperiments(mapOf(experiment to experimentRepository.getBucket(experiment = experiment, userId = sessionId).name))
    }

    /**
     * Fetches the CA001431 and CA001432 buckets for the logged-in member and stores them.
     */
    suspend fun syncDualExperiments() = withContext(appCoroutineDispatchers.networkIO) {
        // With no logged-in member this returns without fetching or storing anything.
        val sessionId = authCredentials.getMemberLogin() ?: return@withContext
        // Each async is awaited at once, so the second fetch starts only after the first returns.
        val variantLogin = async {
            experimentRepository.getBucket(experiment = E001431, userId = sessionId)
        }.await()

        val variantPlan = async {
            experimentRepository.getBucket(experiment = E001432, userId = sessionId)
        }.await()

        // Both fetches finish before either store. If one fetch throws, neither bucket is stored.
        experimentStore.updateExperiments(mapOf(E001431 to variantLogin.name))
        experimentStore.updateExperiments(mapOf(E001432 to variantPlan.name))
        syncMatchesExperiments(sessionId)
    }
}
