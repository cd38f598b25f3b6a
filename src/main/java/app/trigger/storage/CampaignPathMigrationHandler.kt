package app.trigger.storage

import adapter.DbAdapter
import android.content.Context
import android.database.Cursor
import contract.TriggerColumns
import database.QueryParams
import entity.CampaignEntity
import model.SdkInstance

/**
 * Moves triggered campaign path rows from the un-encrypted DB to the encrypted DB.
 */
internal class CampaignPathMigrationHandler(
    context: Context,
    unencryptedSdkInstance: SdkInstance,
    private val encryptedSdkInstance: SdkInstance,
    private val unencryptedDbAdapter: DbAdapter,
    private val encryptedDbAdapter: DbAdapter
) {
    private val tag = "TriggerEvaluator_1.1.0_DatabaseMigrationHandler"

    // Reads rows from the source DB using the unencrypted SDK instance.
    // Writes rows into the destination DB using the encrypted SDK instance.
    private val unencryptedMapper = CampaignEntityMapper(context, unencryptedSdkInstance)
    /**
     * Each mapper hands its own SdkInstance to CryptoHelper, so rows are decrypted with the source
     * instance and re-encrypted with the destination instance.
     */
    private val encryptedMapper = CampaignEntityMapper(context, encryptedSdkInstance)

    fun migrateTriggeredCampaignPaths() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log {
                "$tag migrateTriggeredCampaignPathForModule() : will migrate data"
            }
            cursor = unencryptedDbAdapter.query(
                "TRIGGERED_CAMPAIGN_PATHS",
                QueryParams(TriggerColumns.allColumns, null)
            )
            // A null or empty cursor migrates nothing, and "migration completed" is still logged.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val storedValue: CampaignEntity = unencryptedMapper.cursorToCampaign(cursor)
                    // Insert into the encrypted SDK's DB via the encrypted mapper.
                    encryptedDbAdapter.insert(
                        "TRIGGERED_CAMPAIGN_PATHS",
                        encryptedMapper.toContentValues(storedValue)
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$tag migrateTriggeredCampaignPathForModule() : migration completed" }
        } catch (t: Throwable) {
            encryptedSdkInstance.logger.log(1, t) {
                "$tag migrateTriggeredCampaignPathForModule() : "
            }
        } finally {
            // Runs on success, failure and empty result alike.
            cursor?.close()
        }
    }
}
