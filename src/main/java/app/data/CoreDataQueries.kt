package app.data

import com.zaltedor.data.config.model.FreeSessionEnd
import com.zaltedor.data.config.model.Mappings
import com.zaltedor.data.config.model.Session
import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Write statements notify listeners on the "CoreData" table, which is the table selectCoreData
 * registers on.
 */
public class CoreDataQueries(
  driver: SqlDriver,
  private val CoreDataAdapter: ConfigResponse.Adapter,
) : TransacterImpl(driver) {
  /**
   * Returns every CoreData row with no filter. The mapper gets the columns in SELECT order.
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
      // Cursor indices follow the SELECT column order. A NULL in any column except session throws
      // at its !! assertion. mappings, freeSessionEnd and session are stored as text and decoded
      // through the adapters.
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      CoreDataAdapter.mappingsAdapter.a(cursor.getString(7)!!),
      cursor.getLong(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!,
      cursor.getLong(12)!!,
      CoreDataAdapter.freeSessionEndAdapter.a(cursor.getString(13)!!),
      cursor.getString(14)?.let { CoreDataAdapter.sessionAdapter.a(it) },
      cursor.getString(15)!!,
      cursor.getString(16)!!
    )
  }

  /**
   * Maps each row straight into ConfigResponse, with arguments in constructor order.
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
    // INSERT OR REPLACE overwrites a conflicting row instead of failing. Bind indices 0..16 must
    // stay aligned with the column list, and 17 is the parameter count.
    driver.execute(-1318312602, """
        |INSERT OR REPLACE INTO CoreData (appId, region, autoTimeoutDuration, bufferDuration, defaultDuration, freeSessionCount, heartbeatDuration, mappings, pollingDuration, imagePath, campaign, tncUrl, astroListSize, freeSessionEnd, session, sessionType, displayImage) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 17) {
          a(0, CoreData.appId)
          a(1, CoreData.region)
          b(2, CoreData.autoTimeoutDuration)
          b(3, CoreData.bufferDuration)
          b(4, CoreData.defaultDuration)
          b(5, CoreData.freeSessionCount)
          b(6, CoreData.heartbeatDuration)
          a(7, CoreDataAdapter.mappingsAdapter.encode(CoreData.mappings))
          b(8, CoreData.pollingDuration)
          a(9, CoreData.imagePath)
          a(10, CoreData.campaign)
          a(11, CoreData.tncUrl)
          b(12, CoreData.astroListSize)
          a(13, CoreDataAdapter.freeSessionEndAdapter.encode(CoreData.freeSessionEnd))
          // A null session binds NULL rather than encoded text, matching the nullable read in
          // selectCoreData.
          a(14, CoreData.session?.let { CoreDataAdapter.sessionAdapter.encode(it) })
          a(15, CoreData.sessionType)
          a(16, CoreData.displayImage)
        }
    // Uses the same number as the statement above and notifies "CoreData" listeners only after the
    // write.
    notifyQueries(-1318312602) { emit -> emit("CoreData") }
  }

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
    // Bind indices follow the SET order, not the parameter order, with appId bound last for the
    // WHERE clause. If no row has this appId, nothing changes and no row is inserted.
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
          a(0, region)
          b(1, autoTimeoutDuration)
          b(2, bufferDuration)
          b(3, defaultDuration)
          b(4, freeSessionCount)
          b(5, heartbeatDuration)
          a(6, CoreDataAdapter.mappingsAdapter.encode(mappings))
          b(7, pollingDuration)
          a(8, imagePath)
          a(9, campaign)
          a(10, tncUrl)
          b(11, astroListSize)
          a(12, CoreDataAdapter.freeSessionEndAdapter.encode(freeSessionEnd))
          a(13, sessionType)
          a(14, displayImage)
          a(15, session?.let { CoreDataAdapter.sessionAdapter.encode(it) })
          a(16, appId)
        }
    notifyQueries(-973366410) { emit -> emit("CoreData") }
  }
}

// The file's own short names for the bind and decode calls: a = bindString, b = bindLong, adapter a = decode.
private fun SqlPreparedStatement.a(index: Int, value: String?) = bindString(index, value)
private fun SqlPreparedStatement.b(index: Int, value: Long?) = bindLong(index, value)
private fun <T : Any, S> ColumnAdapter<T, S>.a(databaseValue: S): T = decode(databaseValue)
