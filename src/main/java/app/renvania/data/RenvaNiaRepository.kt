/*
 * Maps two SQLDelight tables, one holding recommended-profile rows and one holding a daily stats
 * row, to and from RenvaNiaDetails. saveDailyStats and replaceAll each clear their table and
 * insert inside one transaction. Both reads return null whenever the stats row is absent, even if
 * profile rows exist. updateAction reads the stats row with executeAsOne, so saveDailyStats must
 * have run before it.
 */
package app.renvania.data

import app.cash.sqldelight.coroutines.asFlow
import app.engagement.cache.RenvaNiaStatsDao
import app.engagement.cache.RenvaNiaStatsDaoModel
import app.engagement.cache.AldaTixDao
import app.engagement.cache.AldaTixDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Backs RenvaNiaDao with two SQLDelight query sets: one row per recommended profile and
 * a single stats row.
 */
class RenvaNiaRepository(
    private val aldaTixDaoModelQueries: AldaTixDao,
    private val aldaTixStatsDaoModelQueries: RenvaNiaStatsDao
) : RenvaNiaDao {
    /**
     * Each query becomes a flow that re-runs when its table changes; combine emits once both flows
     * have a value, then again on every later change to either.
     */
    override suspend fun observeAldaTix(): Flow<RenvaNiaDetails?> {
        val statsFlow = aldaTixStatsDaoModelQueries.queryAll().asFlow()
            .map { it.executeAsOneOrNull() }
        val profilesFlow = aldaTixDaoModelQueries.getAll().asFlow()
            .mapNotNull { it.executeAsList() }
        return combine(statsFlow, profilesFlow) { stats, list ->
            if (stats != null) {
                // The not-taken count comes from the stored stats here, whereas
                // loadRenvaNiaDetails recounts it from the profile rows.
                RenvaNiaDetails(
                    stats.actionNotTaken,
                    stats.remainingTime,
                    stats.lastSyncedTime,
                    list.map {
                        RenvaNiaDetails.RecommendedProfile(
                            actionDate = it.actionDate,
                            recordDate = it.recordDate,
                            profileId = it.profileId,
                            action = it.action
                        )
                    }
                )
            } else null
        }
    }

    /**
     * Delete and reinsert share one transaction, so observers of getAll see the old list or the
     * new one, never an empty table in between; the stats row is left as it was.
     */
    override suspend fun replaceAll(profile: List<RenvaNiaDetails.RecommendedProfile>) {
        aldaTixDaoModelQueries.transaction {
            aldaTixDaoModelQueries.deleteAll()
            profile.forEach { profiles ->
                aldaTixDaoModelQueries.upsert(
                    AldaTixDaoModel(
                        profiles.profileId,
                        profiles.action,
                        profiles.recordDate,
                        profiles.actionDate
                    )
                )
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and returns null when no row has this profileId.
     */
    override fun getProfileById(id: String): RenvaNiaDetails.RecommendedProfile? {
        return aldaTixDaoModelQueries.queryByProfileId(id).executeAsOneOrNull()?.let { model ->
            RenvaNiaDetails.RecommendedProfile(
                actionDate = model.actionDate,
                recordDate = model.recordDate,
                profileId = model.profileId,
                action = model.action
            )
        }
    }

    /**
     * Once the stats row is gone, observeAldaTix and loadRenvaNiaDetails both return null.
     */
    override suspend fun clearAll() {
        aldaTixDaoModelQueries.deleteAll()
        aldaTixStatsDaoModelQueries.deleteAll()
    }

    /**
     * Deleting first keeps a single stats row, which the executeAsOneOrNull and executeAsOne reads
     * in this class need, since they fail when more rows match.
     */
    override suspend fun saveDailyStats(details: RenvaNiaDetails) {
        aldaTixStatsDaoModelQueries.transaction {
            aldaTixStatsDaoModelQueries.deleteAll()
            aldaTixStatsDaoModelQueries.upsert(
                RenvaNiaStatsDaoModel(
                    totalCount = details.totalCount,
                    actionTaken = details.actionTaken,
                    actionNotTaken = details.actionNotTaken,
                    lastSyncedTime = details.lastSyncedTime,
                    remainingTime = details.remainingTime
                )
            )
        }
    }

    /**
     * Only a profile still at NONE can change; if the profile has any other action, or the
     * profileId is absent, both tables stay untouched.
     */
    override suspend fun updateAction(
        profileId: String,
        action: RenvaNiaDetails.RecommendedProfile.Action
    ) {
        aldaTixDaoModelQueries.transaction {
            val stats = aldaTixStatsDaoModelQueries.queryAll().executeAsOne()
            val list = aldaTixDaoModelQueries.getAll().executeAsList()
            val index = list.indexOfFirst { it.profileId == profileId }
            if (index >= 0) {
                val previousAction = list[index].action
                // Example: with a stored count of 3, giving a NONE profile a non-NONE action
                // yields 2, while a stored count of 0 stays at 0 through coerceAtLeast.
                if (previousAction == RenvaNiaDetails.RecommendedProfile.Action.NONE) {
                    // Decrement actionNotTaken when an action replaces NONE
                    val newActionNotTaken =
                        if (action != RenvaNiaDetails.RecommendedProfile.Action.NONE) {
                            (stats.actionNotTaken - 1).coerceAtLeast(0)
                        } else {
                            stats.actionNotTaken
                        }

                    // Update stats in DB
                    if (newActionNotTaken != stats.actionNotTaken) {
                        // Skipped when the count would not change, which happens for a
                        // NONE-to-NONE update or when the stored count is already 0.
                        aldaTixStatsDaoModelQueries.updateStats(
                            actionTaken = index,
                            newActionNotTaken = newActionNotTaken
                        )
                    }

                    aldaTixDaoModelQueries.updateAction(action, profileId)
                }
            }
        }
    }

    /**
     * Two plain reads outside a transaction; returns null when there is no stats row.
     */
    override suspend fun loadRenvaNiaDetails(): RenvaNiaDetails? {
        val stats = aldaTixStatsDaoModelQueries.queryAll().executeAsOneOrNull()
        val list = aldaTixDaoModelQueries.getAll().executeAsList()

        return if (stats != null) {
            // Recounted from the rows: with five rows, two still at NONE, the result is 2,
            // whatever the stats row holds.
            val notTakenCount =
                list.count { it.action == RenvaNiaDetails.RecommendedProfile.Action.NONE }
            RenvaNiaDetails(
                notTakenCount,
                stats.remainingTime,
                stats.lastSyncedTime,
                list.map {
                    RenvaNiaDetails.RecommendedProfile(
                        actionDate = it.actionDate,
                        recordDate = it.recordDate,
                        profileId = it.profileId,
                        action = it.action
                    )
                }
            )
        } else null
    }
}
