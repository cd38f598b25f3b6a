package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as l0_2

internal class ProfilesLaunchLambda(
  private val repository: RenvaNiaRepository,
  private val profiles: List<ProfileListItem>,
) : suspend (
  l0_2,
) -> Unit {
  /**
   * The scope is passed on unchanged, with a new ProfilesSaveLambda holding this list.
   */
  override suspend fun invoke(scope: l0_2) {
    // Saving runs in its own coroutine inside the given scope.
    scope.launch(block = ProfilesSaveLambda(repository, profiles))
  }
}
