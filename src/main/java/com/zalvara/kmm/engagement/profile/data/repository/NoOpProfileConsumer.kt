/*
 * Accepts a ProfileResponse and does nothing with it; ListingItemsLoader passes it to result.map.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponse

internal object NoOpProfileConsumer : (ProfileResponse) -> Unit {
  override fun invoke(it: ProfileResponse) {
  }
}
