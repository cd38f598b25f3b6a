/*
 * Stores and queries triggered campaigns in the TRIGGERED_CAMPAIGN_PATHS table through the data
 * accessor's database adapter, and keeps the last scheduled job id in the accessor's preferences.
 * Converting between CampaignEntity and rows, including encrypting the path and last primary event
 * columns, is handed to a CampaignEntityMapper built from the same SDK instance used here for
 * logging. Every database method catches any Throwable and logs it at level 1 instead of throwing.
 * Failed reads then return false or an empty list, while failed writes simply have no effect.
 * Query cursors are closed in finally blocks, after parsing has finished.
 */
package app.trigger.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.moengage.trigger.evaluator.internal.models.CampaignModule
import contract.TriggerColumns
import database.DataAccessor
import database.QueryParams
import database.WhereClause
import entity.CampaignEntity
import model.SdkInstance

/**
 * Repository for all triggered-campaign-path related operations.
 */
internal class LocalRepositoryImpl(
    context: Context,
    private val dataAccessor: DataAccessor,
    private val sdkInstance: SdkInstance
) : LocalRepository {

    private val tag = "TriggerEvaluator_1.1.0_LocalRepositoryImpl"

    /**
     * Shares this repository's context and sdkInstance, so the same instance is passed to
     * encryption on save and to decryption on read.
     */
    private val campaignMapper = CampaignEntityMapper(context, sdkInstance)

    override fun isCampaignPathExist(campaignId: String): Boolean {
        sdkInstance.logger.log { "$tag isCampaignPathExist() : $campaignId" }
        var cursor: Cursor? = null
        try {
            // All columns are fetched, but the existence check depends only on whether moveToFirst
            // finds a row, not on what the row contains.
            cursor = dataAccessor.dbAdapter.query(
                "TRIGGERED_CAMPAIGN_PATHS",
                QueryParams(
                    TriggerColumns.allColumns,
                    WhereClause(
                        "campaign_id = ? ",
                        arrayOf(campaignId)
                    )
                )
            )
            cursor?.let {
                if (it.moveToFirst()) {
                    sdkInstance.logger.log { "$tag isCampaignPathExist() : path for $campaignId exists" }
                    // Returning inside try still runs the finally block, so the cursor is closed
                    // before true reaches the caller.
                    return true
                }
            }
        } catch (t: Throwable) {
            // A failed query falls through to the not-exists path below, so callers get false
            // rather than an exception.
            sdkInstance.logger.log(1, t) {
                "$tag isCampaignPathExist() : "
            }
        } finally {
            cursor?.close()
        }
        sdkInstance.logger.log { "$tag isCampaignPathExist() : path for $campaignId not exists" }
        return false
    }

    /**
     * Saves the [jobId] in local storage.
     */
    override fun saveLastScheduledJobId(jobId: Int) {
        sdkInstance.logger.log { "$tag saveLastScheduledJobId() : $jobId" }
        dataAccessor.preferences.putInt("evl_trg_last_scheduled_job", jobId)
    }

    /**
     * Returns the last scheduled jobId, or -1 if none is stored.
     */
    override fun getLastScheduledJobId(): Int {
        sdkInstance.logger.log { "$tag getLastScheduledJobId() : " }

        // The key matches the one written by saveLastScheduledJobId. The default -1 comes back
        // when nothing has been saved yet, so callers must read -1 as "no job".
        val lastJobId = dataAccessor.preferences.getInt("evl_trg_last_scheduled_job", -1)
        sdkInstance.logger.log { "$tag getLastScheduledJobId() : lastScheduledJobId = $lastJobId" }
        return lastJobId
    }

    /**
     * Saves the campaign for given module.
     */
    override fun saveCampaignForModule(campaignEntity: CampaignEntity) {
        try {
            sdkInstance.logger.log { "$tag saveCampaignForModule() : $campaignEntity" }
            // The mapper encrypts the path and last primary event before the insert. If encryption
            // or the insert fails, the error is logged and the campaign is not stored.
            dataAccessor.dbAdapter.insert(
                "TRIGGERED_CAMPAIGN_PATHS",
                campaignMapper.toContentValues(campaignEntity)
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag saveCampaignForModule() : "
            }
        }
    }

    /**
     * Deletes all the campaigns for given module.
     */
    override fun deleteAllCampaignsForModule(module: CampaignModule) {
        try {
            sdkInstance.logger.log { "$tag deleteAllCampaignsForModule() : $module" }
            // Filters on module.toString(), while the mapper writes module.name. For an enum these
            // match unless CampaignModule overrides toString.
            dataAccessor.dbAdapter.delete(
                "TRIGGERED_CAMPAIGN_PATHS",
                WhereClause(
                    "module = ? ",
                    arrayOf(module.toString())
                )
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag deleteAllCampaignsForModule() : "
            }
        }
    }

    /**
     * Delete's campaign for given campaignId
     */
    override fun deleteCampaign(campaignId: String) {
        try {
            sdkInstance.logger.log { "$tag deleteCampaign() : $campaignId" }
            dataAccessor.dbAdapter.delete(
                "TRIGGERED_CAMPAIGN_PATHS",
                WhereClause(
                    "campaign_id = ?",
                    arrayOf(campaignId)
                )
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag deleteCampaign() : "
            }
        }
    }

    /**
     * Returns list of [CampaignEntity] for given [CampaignEntity.module].
     */
    override fun getActiveCampaignsForModule(module: CampaignModule): List<CampaignEntity> {
        sdkInstance.logger.log { "$tag getActiveCampaignsForModule() : $module" }
        var cursor: Cursor? = null
        try {
            cursor = dataAccessor.dbAdapter.query(
                "TRIGGERED_CAMPAIGN_PATHS",
                QueryParams(
                    TriggerColumns.allColumns,
                    WhereClause(
                        "module = ? ",
                        arrayOf(module.toString())
                    )
                )
            )
            // parseCampaigns reads every row before finally closes the cursor. If any row fails to
            // decrypt or parse, the whole call ends in the catch and returns an empty list, not
            // the rows read so far.
            return campaignMapper.parseCampaigns(cursor)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag getActiveCampaignsForModule() : "
            }
        } finally {
            cursor?.close()
        }
        return emptyList()
    }

    /**
     * Returns all job ids for given [CampaignEntity.module].
     */
    override fun getAllJobIdsForModule(module: CampaignModule): List<Int> {
        sdkInstance.logger.log { "$tag getAllJobIdsForModule() : $module" }
        var cursor: Cursor? = null
        try {
            // The projection holds only job_id, which is why parseJobIds reads column 0 of each
            // row.
            cursor = dataAccessor.dbAdapter.query(
                "TRIGGERED_CAMPAIGN_PATHS",
                QueryParams(
                    arrayOf("job_id"),
                    WhereClause(
                        "module = ? ",
                        arrayOf(module.toString())
                    )
                )
            )
            return campaignMapper.parseJobIds(cursor)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag getAllJobIdsForModule() : "
            }
        } finally {
            cursor?.close()
        }
        return emptyList()
    }

    /**
     * Updates expiry time for given campaignId.
     */
    override fun updateExpiryTimeForCampaign(
        campaignId: String,
        expiryTime: Long
    ) {
        try {
            sdkInstance.logger.log {
                "$tag updateExpiryTimeForCampaign() : $campaignId, $expiryTime"
            }
            // Only campaign_expiry_time is put, so this update leaves the encrypted path, job id
            // and other columns unchanged.
            val contentValues = ContentValues().apply {
                put("campaign_expiry_time", expiryTime)
            }
            dataAccessor.dbAdapter.update(
                "TRIGGERED_CAMPAIGN_PATHS",
                contentValues,
                WhereClause(
                    "campaign_id = ?",
                    arrayOf(campaignId)
                )
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag updateExpiryTimeForCampaign() : "
            }
        }
    }

    /**
     * Updated campaign data for given CampaignEntity.campaignId
     */
    override fun updateCampaignForModule(campaignEntity: CampaignEntity) {
        try {
            sdkInstance.logger.log { "$tag updateCampaignForModule() : $campaignEntity" }
            // Rewrites every mapped column, including a freshly encrypted path and last primary
            // event, on each row whose campaign_id matches. If no row matches, nothing is
            // inserted.
            dataAccessor.dbAdapter.update(
                "TRIGGERED_CAMPAIGN_PATHS",
                campaignMapper.toContentValues(campaignEntity),
                WhereClause(
                    "campaign_id = ?",
                    arrayOf(campaignEntity.campaignId)
                )
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag updateCampaignForModule() : "
            }
        }
    }
}
