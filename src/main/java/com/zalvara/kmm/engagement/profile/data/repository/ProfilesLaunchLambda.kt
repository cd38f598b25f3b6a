/*
 * Runs inside runBlocking from ProfilesCollector and launches ProfilesSaveLambda as a child of
 * that scope. Because runBlocking waits for its children, the insert still completes before the
 * caller resumes.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

internal class ProfilesLaunchLambda(
  private val repository: RenvaNiaRepository,
  private val profiles: List<ProfileListItem>,
) : suspend (
  CoroutineScope,
) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Saving runs in its own coroutine inside the given scope.
    scope.launch(block = ProfilesSaveLambda(repository, profiles))
  }
}
