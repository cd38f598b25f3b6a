/*
 * Inserts the held list of profile items through the repository's profile DAO in a single
 * insertAll call, as the launched body of ProfilesLaunchLambda.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import kotlinx.coroutines.CoroutineScope

internal class ProfilesSaveLambda(
  private val repository: RenvaNiaRepository,
  private val profiles: List<ProfileListItem>,
) : suspend (
  CoroutineScope,
) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    repository.iProfileDataDao.insertAll(profiles)
  }
}
