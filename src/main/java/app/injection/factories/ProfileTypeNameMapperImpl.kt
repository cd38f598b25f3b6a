package app.injection.factories

import app.mappers.toDetailProfileType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profiletype.ProfileTypeTitleMapper
import tabstatus.ProfileTypeNameMapper

/** A listing's tab is named by the title the listings show it under. */
class ProfileTypeNameMapperImpl(private val titleMapper: ProfileTypeTitleMapper) : ProfileTypeNameMapper {
    override fun getName(profileType: ProfileTypeConstants): String = titleMapper.getTitle(profileType.toDetailProfileType())
}
