package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import wn1.i_2

internal class ProfilesCollector(
  private val repository: RenvaNiaRepository,
) : (
  List<ProfileListItem>,
) -> Unit {
  /**
   * Not a suspend function, so non-coroutine callers can use it; each list gets its own
   * ProfilesLaunchLambda.
   */
  override fun invoke(profiles: List<ProfileListItem>) {
    // Blocks the caller until the profiles are saved.
    i_2.f(
      null,
      ProfilesLaunchLambda(repository, profiles),
      1,
      null,
    )
  }
}
