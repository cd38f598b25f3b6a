/*
 * Describes one cached invitation row keyed by profileId. Two of its fields do not fit a plain
 * text column: a string list and an optional Footer. The nested adapter holder pairs each of these
 * with a SQLDelight ColumnAdapter that turns the value into a String and back.
 */
package app.engagement.cache

import com.zalvara.kmm.engagement.profile.`data`.repository.network.model.Footer
import com.squareup.sqldelight.ColumnAdapter

public data class InvitationDataDaoModel(
  public val profileId: String,
  public val invitation_data_data: List<String>,
  public val invitation_data_message: Footer?,
  public val invitation_data_profile_status_message: String?,
  public val invitation_details_action_status_time: Int,
  public val invitation_details_action_status_text: String?,
  public val invitation_details_received_new: Boolean
) {
  /**
   * trimMargin strips everything up to each leading bar, so the result has one field per line
   * between the brackets.
   */
  public override fun toString(): String = """
  |InboxDataDaoModel [
  |  profileId: $profileId
  |  invitation_data_data: $invitation_data_data
  |  invitation_data_message: $invitation_data_message
  |  invitation_data_profile_status_message: $invitation_data_profile_status_message
  |  invitation_details_action_status_time: $invitation_details_action_status_time
  |  invitation_details_action_status_text: $invitation_details_action_status_text
  |  invitation_details_received_new: $invitation_details_received_new
  |]
  """.trimMargin()

  /**
   * Both adapters encode to String, so the list and Footer land in text columns, and each decode
   * must exactly reverse the format its encode chose.
   */
  public class InvitationColumnAdapters(
    public val invitation_data_dataAdapter: ColumnAdapter<List<String>, String>,
    public val invitation_data_messageAdapter: ColumnAdapter<Footer, String>,
  )
}
