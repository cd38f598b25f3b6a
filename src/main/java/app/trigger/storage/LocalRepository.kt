package app.trigger.storage

import com.moengage.trigger.evaluator.internal.models.CampaignModule
import entity.CampaignEntity

/**
 * Repository for all triggered-campaign-path related operations.
 */
internal interface LocalRepository {

    /**
     * Returns `true` if path for given [CampaignEntity.campaignId] exists.
     */
    fun isCampaignPathExist(campaignId: String): Boolean

    /**
     * Saves the last scheduled jobId.
     */
    fun saveLastScheduledJobId(jobId: Int)

    /**
     * Returns the last scheduled jobId.
     */
    fun getLastScheduledJobId(): Int

    /**
     * Saves the given campaign for given [CampaignEntity.module].
     */
    fun saveCampaignForModule(campaignEntity: CampaignEntity)

    /**
     * Deletes all campaigns for given module.
     */
    fun deleteAllCampaignsForModule(module: CampaignModule)

    /**
     * Deletes campaign for given campaignId
     */
    fun deleteCampaign(campaignId: String)

    /**
     * Returns active campaigns for given module.
     */
    fun getActiveCampaignsForModule(module: CampaignModule): List<CampaignEntity>

    /**
     * Returns all job ids for given module.
     */
    fun getAllJobIdsForModule(module: CampaignModule): List<Int>

    /**
     * Updated expiry time for given campaignId.
     *
     * @param campaignId Campaign for which need to update expiry.
     * @param expiryTime The updated expiry time.
     */
    fun updateExpiryTimeForCampaign(campaignId: String, expiryTime: Long)

    /**
     * Updated campaign data for given CampaignEntity.campaignId
     */
    fun updateCampaignForModule(campaignEntity: CampaignEntity)
}
