/*
 * Reads and writes rows of the CoreData table through a SQLDelight driver, turning each row into a
 * ConfigResponse and back. Text and integer columns are bound and read directly. The mappings,
 * freeSessionEnd and session columns pass through the adapters in the injected
 * ConfigResponse.Adapter: they are encoded to strings on write and decoded on read. Each write
 * then notifies the CoreData table, so live queries built by selectCoreData re-run after an insert
 * or update.
 */
package app.data

import com.zaltedor.data.config.model.FreeSessionEnd
import com.zaltedor.data.config.model.Mappings
import com.zaltedor.data.config.model.Session
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * The adapter bundle must supply encoders for mappings, freeSessionEnd and session, because every
 * read and write of those three columns goes through it.
 */
public class CoreDataQueries(
  driver: SqlDriver,
  private val CoreDataAdapter: ConfigResponse.Adapter,
) : TransacterImpl(driver) {
  /**
   * The generic form lets callers build any type from the seventeen columns. The SELECT has no
   * WHERE clause or ORDER BY, so it maps each CoreData row in the order the database returns them.
   */
  public fun <T : Any> selectCoreData(mapper: (
    appId: String,
    region: String,
    autoTimeoutDuration: Long,
    bufferDuration: Long,
    defaultDuration: Long,
    freeSessionCount: Long,
    heartbeatDuration: Long,
    mappings: Mappings,
    pollingDuration: Long,
    imagePath: String,
    campaign: String,
    tncUrl: String,
    astroListSize: Long,
    freeSessionEnd: FreeSessionEnd,
    session: Session?,
    sessionType: String,
    displayImage: String,
  ) -> T): Query<T> = Query(-1895650606, arrayOf("CoreData"), driver, "core.sq",
      "getCoreData",
      "SELECT CoreData.appId, CoreData.region, CoreData.autoTimeoutDuration, CoreData.bufferDuration, CoreData.defaultDuration, CoreData.freeSessionCount, CoreData.heartbeatDuration, CoreData.mappings, CoreData.pollingDuration, CoreData.imagePath, CoreData.campaign, CoreData.tncUrl, CoreData.astroListSize, CoreData.freeSessionEnd, CoreData.session, CoreData.sessionType, CoreData.displayImage FROM CoreData") {
      // Cursor indices follow the SELECT column order, so appId is 0 and displayImage is 16. Every
      // column except session is asserted with !!, so a NULL in any of them throws during mapping.
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      CoreDataAdapter.mappingsAdapter.decode(cursor.getString(7)!!),
      cursor.getLong(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!,
      cursor.getLong(12)!!,
      CoreDataAdapter.freeSessionEndAdapter.decode(cursor.getString(13)!!),
      cursor.getString(14)?.let { CoreDataAdapter.sessionAdapter.decode(it) },
      cursor.getString(15)!!,
      cursor.getString(16)!!
    )
  }

  /**
   * Passes the columns straight into the ConfigResponse constructor, in the same order as the
   * SELECT.
   */
  public fun selectCoreData(): Query<ConfigResponse> = selectCoreData { appId, region,
      autoTimeoutDuration, bufferDuration, defaultDuration, freeSessionCount, heartbeatDuration,
      mappings, pollingDuration, imagePath, campaign, tncUrl, astroListSize, freeSessionEnd, session,
      sessionType, displayImage ->
    ConfigResponse(
      appId,
      region,
      autoTimeoutDuration,
      bufferDuration,
      defaultDuration,
      freeSessionCount,
      heartbeatDuration,
      mappings,
      pollingDuration,
      imagePath,
      campaign,
      tncUrl,
      astroListSize,
      freeSessionEnd,
      session,
      sessionType,
      displayImage
    )
  }

  public fun insertCoreData(CoreData: ConfigResponse) {
    // If the new row clashes with an existing one on a uniqueness constraint, INSERT OR REPLACE
    // makes SQLite remove the old row and store this one instead of failing.
    driver.execute(-1318312602, """
        |INSERT OR REPLACE INTO CoreData (appId, region, autoTimeoutDuration, bufferDuration, defaultDuration, freeSessionCount, heartbeatDuration, mappings, pollingDuration, imagePath, campaign, tncUrl, astroListSize, freeSessionEnd, session, sessionType, displayImage) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 17) {
          bindString(0, CoreData.appId)
          bindString(1, CoreData.region)
          bindLong(2, CoreData.autoTimeoutDuration)
          bindLong(3, CoreData.bufferDuration)
          bindLong(4, CoreData.defaultDuration)
          bindLong(5, CoreData.freeSessionCount)
          bindLong(6, CoreData.heartbeatDuration)
          bindString(7, CoreDataAdapter.mappingsAdapter.encode(CoreData.mappings))
          bindLong(8, CoreData.pollingDuration)
          bindString(9, CoreData.imagePath)
          bindString(10, CoreData.campaign)
          bindString(11, CoreData.tncUrl)
          bindLong(12, CoreData.astroListSize)
          bindString(13, CoreDataAdapter.freeSessionEndAdapter.encode(CoreData.freeSessionEnd))
          // A missing session is bound as SQL NULL rather than as an encoded string.
          bindString(14, CoreData.session?.let { CoreDataAdapter.sessionAdapter.encode(it) })
          bindString(15, CoreData.sessionType)
          bindString(16, CoreData.displayImage)
        }
    // This emits the CoreData table, which is the table selectCoreData listens on.
    notifyQueries(-1318312602) { emit -> emit("CoreData") }
  }

  /**
   * Rewrites every column except appId on the matching row. If no row matches, nothing changes and
   * no error is raised, but listeners are still notified.
   */
  public fun updateCoreData(
    region: String,
    autoTimeoutDuration: Long,
    bufferDuration: Long,
    defaultDuration: Long,
    freeSessionCount: Long,
    heartbeatDuration: Long,
    mappings: Mappings,
    pollingDuration: Long,
    imagePath: String,
    campaign: String,
    tncUrl: String,
    astroListSize: Long,
    freeSessionEnd: FreeSessionEnd,
    sessionType: String,
    displayImage: String,
    session: Session?,
    appId: String,
  ) {
    driver.execute(-973366410, """
        |UPDATE CoreData
        |SET
        |region = ?,
        |autoTimeoutDuration = ?,
        |bufferDuration = ?,
        |defaultDuration = ?,
        |freeSessionCount = ?,
        |heartbeatDuration = ?,
        |mappings = ?,
        |pollingDuration = ?,
        |imagePath = ?,
        |campaign = ?,
        |tncUrl = ?,
        |astroListSize = ?,
        |freeSessionEnd = ?,
        |sessionType = ?,
        |displayImage = ?,
        |session = ?
        |WHERE appId = ?
        """.trimMargin(), 17) {
          // Indices follow the SET list rather than the parameter list, so session is bound at 15
          // and appId at 16 feeds the WHERE clause.
          bindString(0, region)
          bindLong(1, autoTimeoutDuration)
          bindLong(2, bufferDuration)
          bindLong(3, defaultDuration)
          bindLong(4, freeSessionCount)
          bindLong(5, heartbeatDuration)
          bindString(6, CoreDataAdapter.mappingsAdapter.encode(mappings))
          bindLong(7, pollingDuration)
          bindString(8, imagePath)
          bindString(9, campaign)
          bindString(10, tncUrl)
          bindLong(11, astroListSize)
          bindString(12, CoreDataAdapter.freeSessionEndAdapter.encode(freeSessionEnd))
          bindString(13, sessionType)
          bindString(14, displayImage)
          bindString(15, session?.let { CoreDataAdapter.sessionAdapter.encode(it) })
          bindString(16, appId)
        }
    notifyQueries(-973366410) { emit -> emit("CoreData") }
  }
}
