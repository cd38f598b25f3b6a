/*
 * Function object that converts a ProfileResponse into a ProfileSearchResponse by calling mapper()
 * on the given data.
 */
package app.profile.network

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSearchResponse

object ResponseDataMapper : (ProfileResponse) -> ProfileSearchResponse {
    override fun invoke(data: ProfileResponse): ProfileSearchResponse = data.mapper()
}
