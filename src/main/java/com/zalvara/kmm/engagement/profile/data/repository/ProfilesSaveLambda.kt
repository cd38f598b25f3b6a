package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import kotlinx.coroutines.CoroutineScope as l0_2

internal class ProfilesSaveLambda(
  private val repository: RenvaNiaRepository,
  private val profiles: List<ProfileListItem>,
) : suspend (
  l0_2,
) -> Unit {
  /**
   * The scope is unused; the list captured at construction is saved as given.
   */
  override suspend fun invoke(scope: l0_2) {
    repository.iProfileDataDao.insertAll(profiles)
  }
}
