package tabstatus

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/** The name a listing's tab shows for its profile type. */
interface ProfileTypeNameMapper {
    fun getName(profileType: ProfileTypeConstants): String
}
