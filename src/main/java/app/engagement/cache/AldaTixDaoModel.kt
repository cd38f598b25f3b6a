/*
 * Holds one cached row linking a profile id to an Action and two Long dates. It also holds the
 * adapter holder that the database factory needs for the action column.
 */
package app.engagement.cache

import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails.RecommendedProfile.Action
import com.squareup.sqldelight.ColumnAdapter

data class AldaTixDaoModel(
    val profileId: String,
    val action: Action,
    val recordDate: Long,
    val actionDate: Long,
) {
    /**
     * trimMargin strips everything up to each '|' and the blank first and last lines, so the text
     * begins at the heading.
     */
    override fun toString(): String =
        """
  |AldaTixDaoModel [
  |  profileId: $profileId
  |  action: $action
  |  record_date: $recordDate
  |  action_date: $actionDate
  |]
  """
            .trimMargin()

    /**
     * actionAdapter turns an Action into the String stored in its column and back.
     */
    class AldaTixDaoModelAdapter(
        val actionAdapter: ColumnAdapter<Action, String>
    )
}
