package app.data

import app.cash.sqldelight.ColumnAdapter
import com.zaltedor.data.config.model.FreeSessionEnd
import com.zaltedor.data.config.model.Mappings
import com.zaltedor.data.config.model.Session

/** A row of the CoreData table (the astrologer sub-app's config), its columns in CoreDataQueries' order. */
data class ConfigResponse(
    val appId: String,
    val region: String,
    val autoTimeoutDuration: Long,
    val bufferDuration: Long,
    val defaultDuration: Long,
    val freeSessionCount: Long,
    val heartbeatDuration: Long,
    val mappings: Mappings,
    val pollingDuration: Long,
    val imagePath: String,
    val campaign: String,
    val tncUrl: String,
    val astroListSize: Long,
    val freeSessionEnd: FreeSessionEnd,
    val session: Session?,
    val sessionType: String,
    val displayImage: String,
    /** Whether the listing's cards show their chat and call buttons (0 hides them); no CoreData column: a stored row shows them. */
    val featureFlag: Long = 1,
) {
    /** The adapters of the columns stored as text. */
    class Adapter(
        val mappingsAdapter: ColumnAdapter<Mappings, String>,
        val freeSessionEndAdapter: ColumnAdapter<FreeSessionEnd, String>,
        val sessionAdapter: ColumnAdapter<Session, String>,
    )
}
