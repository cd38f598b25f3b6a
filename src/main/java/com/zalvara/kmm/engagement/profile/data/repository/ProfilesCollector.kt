/*
 * Adapts a plain list callback into a coroutine save of profile items, bridging non-suspending
 * callers to the repository DAO through runBlocking.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import kotlinx.coroutines.runBlocking

internal class ProfilesCollector(
  private val repository: RenvaNiaRepository,
) : (
  List<ProfileListItem>,
) -> Unit {
  override fun invoke(profiles: List<ProfileListItem>) {
    // Blocks the caller until the profiles are saved.
    runBlocking(block = ProfilesLaunchLambda(repository, profiles))
  }
}
