/*
 * Function object that turns a ProfileResponse into a ProfileSearchResponse by delegating to the
 * response's own mapper().
 */
package app.profile.network

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSearchResponse

object ResponseBodyMapper : (ProfileResponse) -> ProfileSearchResponse {
    override fun invoke(body: ProfileResponse): ProfileSearchResponse = body.mapper()
}
