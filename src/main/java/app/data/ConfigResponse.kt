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
) {
    /** The adapters of the columns stored as text. */
    class Adapter(
        val mappingsAdapter: ColumnAdapter<Mappings, String>,
        val freeSessionEndAdapter: ColumnAdapter<FreeSessionEnd, String>,
        val sessionAdapter: ColumnAdapter<Session, String>,
    )
}
