/*
 * Applies a successful details result to two count stores: the daily recommendations list count
 * and the AldaTix count on the back port. Any other result changes nothing.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import profile.engagement.ProfileCount
import result.ApiResult
import result.Success

internal class RenvaNiaUpdate(
  private val repository: RenvaNiaRepository,
) : suspend (
  ApiResult<RenvaNiaDetails>,
) -> Unit {
  override suspend fun invoke(result: ApiResult<RenvaNiaDetails>) {
    if (result is Success && result.data != null) {
      repository.profileListCountRepo.setCount(
        ProfileTypeConstants.daily_recommendations,
        ProfileCount(result.data!!.count, 0),
      )

      // This passes the same count as above along with true, while the daily count's second
      // ProfileCount field is fixed at 0.
      repository.countRepoBackPort.setCount(CountType.AldaTix, result.data!!.count, true)
    }
  }
}
