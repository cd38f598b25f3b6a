/*
 * Decodes a sample profile request with the shared networkJson and checks that the details'
 * photo_count and contact_count become the request's counts.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import apinetwork.networkJson
import org.junit.Assert.assertEquals
import org.junit.Test

/** A profile's requests as the network's JSON decodes them. */
class ProfileRequestTest {

    @Test
    fun theRequestCountsAreDecoded() {
        val request = networkJson.decodeFromString(ProfileRequest.serializer(),
            """{"photo":[{"id":"NS3003"}],"details":{"photo_count":1,"contact_count":2}}""")
        assertEquals(ProfileRequestDetails(photoCount = 1, contactCount = 2), request.counts)
    }
}
