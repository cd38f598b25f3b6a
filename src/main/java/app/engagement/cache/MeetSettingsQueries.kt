/*
 * Inserts one meeting-settings row per call or deletes every row, and Transacter allows grouping.
 */
package app.engagement.cache

import com.squareup.sqldelight.Transacter

public interface MeetSettingsQueries : Transacter {
  public fun insertMeetSettings(meetSettings: MeetSettingsDaoModel)

  public fun deleteAll()
}
