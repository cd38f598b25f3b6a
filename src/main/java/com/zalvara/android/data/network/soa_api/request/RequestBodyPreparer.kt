package com.zalvara.android.data.network.soa_api.request

import app.di3.TokenStore
import app.engagement.meta.MetaKeyMapperImpl
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import metadata.MetaDataMapper

/**
 * The metadata of a relationship request's body, as ProfileDetailModule hands it to RelationshipRepository2: the graph's
 * mapping (MetaKeyMapperImpl) with TokenStore's entry point.
 */
class RequestBodyPreparer(preferenceHelper: AppPreferenceHelper) : MetaDataMapper {
    override fun map(metaKey: MetaKey): Map<String, String> = MetaKeyMapperImpl.map(metaKey, TokenStore)
}
