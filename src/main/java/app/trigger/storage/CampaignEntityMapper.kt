package app.trigger.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.moengage.trigger.evaluator.internal.models.CampaignModule
import entity.CampaignEntity
import model.SdkInstance
import org.json.JSONObject
import security.CryptoHelper

/**
 * Maps between the [CampaignEntity] model and its database row in `TRIGGERED_CAMPAIGN_PATHS`.
 */
internal class CampaignEntityMapper(
    private val context: Context,
    private val sdkInstance: SdkInstance
) {

    /**
     * Maps a [CampaignEntity] onto a row [ContentValues].
     */
    fun toContentValues(campaignEntity: CampaignEntity): ContentValues = ContentValues().apply {
        // campaign_id and module stay in plain text because the repository filters on them with "=
        // ?".
        put("campaign_id", campaignEntity.campaignId)
        // Read back through CampaignModule.valueOf, which throws if the stored text is not a
        // constant name.
        put("module", campaignEntity.module.name)
        // The path and last primary event are stored encrypted.
        put(
            "trigger_campaign_path",
            CryptoHelper.encrypt(context, sdkInstance, campaignEntity.campaignPath.toString())
        )
        put("primary_event_time", campaignEntity.primaryEventTime)
        put("campaign_expiry_time", campaignEntity.campaignExpiryTime)
        put("time_for_secondary_event", campaignEntity.timeForSecondaryEvent)
        put("job_id", campaignEntity.jobId)
        // A null lastPrimaryEvent is stored as an encrypted "{}", which fromJson turns back into
        // null.
        put(
            "last_primary_event",
            CryptoHelper.encrypt(
                context,
                sdkInstance,
                eventToJson(campaignEntity.lastPrimaryEvent).toString()
            )
        )
    }

    /**
     * Parses all campaign rows in [cursor]. Returns an empty list if the cursor is null/empty.
     */
    fun parseCampaigns(cursor: Cursor?): List<CampaignEntity> {
        // moveToFirst returns false for an empty cursor, so an empty result never reaches
        // cursorToCampaign.
        if (cursor == null || !cursor.moveToFirst()) {
            return emptyList()
        }
        val campaigns = mutableListOf<CampaignEntity>()
        do {
            campaigns.add(cursorToCampaign(cursor))
        } while (cursor.moveToNext())
        return campaigns
    }

    /**
     * Parses the first column of every row in [cursor] (the `job_id` projection).
     */
    fun parseJobIds(cursor: Cursor?): List<Int> {
        // Empty and null cursors both yield an empty list.
        if (cursor == null || !cursor.moveToFirst()) {
            return emptyList()
        }
        val jobIds = mutableListOf<Int>()
        do {
            // Index 0 is correct only when job_id is the first, or only, column of the projection.
            jobIds.add(cursor.getInt(0))
        } while (cursor.moveToNext())
        return jobIds
    }

    /**
     * Maps a single cursor row onto a [CampaignEntity]; columns 1 to 8 hold the campaign fields.
     */
    fun cursorToCampaign(cursor: Cursor): CampaignEntity = CampaignEntity(
        campaignId = cursor.getString(1),
        module = CampaignModule.valueOf(cursor.getString(2)),
        campaignPath = JSONObject(
            CryptoHelper.decrypt(
                context,
                sdkInstance,
                cursor.getString(3)
            )
        ),
        primaryEventTime = cursor.getLong(4),
        campaignExpiryTime = cursor.getLong(5),
        timeForSecondaryEvent = cursor.getLong(6),
        jobId = cursor.getInt(7),
        lastPrimaryEvent = fromJson(
            JSONObject(
                CryptoHelper.decrypt(
                    context,
                    sdkInstance,
                    cursor.getString(8)
                )
            )
        )
    )
}
