/*
 * Records one impression of a stored campaign. It loads the campaign by id, rejects self-handled
 * updates for campaigns whose template type is not self-handled, stores the last show time, then
 * writes an incremented impression count with the current time while keeping the campaign's start
 * time. The cache update runs only after that write, and exceptions are logged rather than thrown.
 */
package app.inapp

import android.content.Context
import com.moengage.inapp.internal.model.enums.StateUpdateType
import inapp.display.InAppModule
import sdk.SdkInstance
import utils.CurrentTimeProvider
import campaignmodel.TimeWindow
import storage.CampaignMapper

/**
 * Updates campaign state counters (impressions, timestamps)
 */
internal class CampaignStateUpdater(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val updateType: StateUpdateType,
    private val campaignId: String,
    private val isSelfHandled: Boolean
) {

    private val tag = "InApp_8.3.1_UpdateCampaignState"

    /**
     * Updates campaign state
     */
    fun update() {
        try {
            sdkInstance.logger.log {
                "$tag update() : Update State: $updateType, Campaign-id:$campaignId"
            }

            val currentTime = CurrentTimeProvider.currentTime()
            val repository = InAppModule.getRepository(context, sdkInstance)
            // An unknown campaign id ends the update quietly, with nothing written or logged.
            val campaignPayload = repository.getCampaignById(campaignId) ?: return

            val campaign = CampaignMapper().toCampaign(campaignPayload)

            // Check if SELF_HANDLED update for non-SELF_HANDLED campaign
            if (isSelfHandled && campaign.campaignMeta().templateType() != "SELF_HANDLED") {
                sdkInstance.logger.log {
                    "$tag update() : Expected template type was self-handled. Not a self handled campaign will ignore update."
                }
                // Returning before storing the last show time means a rejected self-handled call
                // changes no stored state.
                return
            }

            repository.storeLastShowTime(currentTime)

            // Update campaign state
            val impressionCount = repository.updateCampaignState(
                TimeWindow(
                    campaignImpressionCount = campaign.campaignState().campaignImpressionCount() + 1,
                    timeMilli = currentTime,
                    campaignStartTime = campaign.campaignState().campaignStartTime()
                ),
                campaign.campaignMeta().campaignId()
            )
            // The state write just above turns a stored count of 3 into 4, stamped with the
            // current time.
            repository.updateCache()

            // Logs the count returned by the repository, not the locally computed value.
            sdkInstance.logger.log {
                "$tag update() : State Updates: $campaignId, Count: $impressionCount"
            }
        } catch (e: Exception) {
            sdkInstance.logger.logThrowable(1, e) { "$tag update() : " }
        }
    }
}
