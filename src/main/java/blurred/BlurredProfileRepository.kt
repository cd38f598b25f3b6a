package blurred

import app.matches.ui.ProfileListItem
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * Stand-in profiles for members a non-paying member may not see: blurred avatars of the gender
 * the member is looking for.
 */
class BlurredProfileRepository {

    /** One blurred avatar of the opposite gender. */
    data class BlurredProfile(val gender: GenderEnum) : ProfileListItem

    fun getProfiles(memberGender: GenderEnum): List<ProfileListItem> {
        val shown = if (memberGender == GenderEnum.MALE) GenderEnum.FEMALE else GenderEnum.MALE
        return List(PROFILE_COUNT) { BlurredProfile(shown) }
    }

    private companion object {
        const val PROFILE_COUNT = 3
    }
}
