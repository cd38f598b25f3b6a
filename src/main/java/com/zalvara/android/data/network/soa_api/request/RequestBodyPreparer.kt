package com.zalvara.android.data.network.soa_api.request

import app.di3.TokenStore
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import metadata.MetaDataMapper

/**
 * The metadata of a relationship request's body, as ProfileDetailModule hands it to RelationshipRepository2: the action's
 * journey tracking fields, the action it came from and the entry point (TokenStore's when the key has none); empty values are
 * left out.
 */
class RequestBodyPreparer(preferenceHelper: AppPreferenceHelper) : MetaDataMapper {
    override fun map(metaKey: MetaKey): Map<String, String> =
        metaKey.eventJourney.trackingData + listOf(
            "from_action" to metaKey.from_action,
            "entry_point" to metaKey.entryPoint.ifEmpty { TokenStore.getToken().orEmpty() },
        ).filter { it.second.isNotEmpty() }
}
