/*
 * Holds viewing progress: a viewed index, an action-not-taken count, a total, an all-viewed flag
 * and remainingTime as a Long.
 */
package app.engagement.cache

data class RenvaNiaStatsDaoModel(
  val profileViewedIndex: Int,
  val actionNotTaken: Int,
  val allProfilesViewed: Boolean,
  val totalCount: Int,
  val remainingTime: Long
) {
  /**
   * Keys are printed as snake_case column names.
   */
  override fun toString(): String =
      """
  |RenvaNiaStatsDaoModel [
  |  profile_viewed_index: $profileViewedIndex
  |  action_not_taken: $actionNotTaken
  |  all_profiles_viewed: $allProfilesViewed
  |  total_count: $totalCount
  |  remaining_time: $remainingTime
  |]
  """
          .trimMargin()
}
