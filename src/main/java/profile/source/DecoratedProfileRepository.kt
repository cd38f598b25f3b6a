/*
 * Serves profiles by picking, from an injected set of sources, the one whose type matches the
 * requested DECORATOR. loadProfile wraps that source's LiveData in a Resource stream. Each emitted
 * profile is completed with the member's gender, a photo path allowed by the member's photo status
 * and an NRI-plus flag from preferences. It then gets compliment visibility on two named sections
 * before being posted as success. An optional refresh is forwarded to the source once observation
 * is wired, and an unknown decorator throws.
 */
package profile.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import app.mappers.toEngagementProfileType
import app.profile.mapper.toBaseSectionKey
import app.profile.mapper.toNetworkProfile
import compliments.visibility.ComplimentsFacade

class DecoratedProfileRepository(
    private val prefs: IPreferenceHelper,
    private val prefUtil: PreferenceUtil,
    private val decoratedSources: Set<ProfileSource>,
    private val complimentUsecase: ComplimentsFacade
) : ProfileRepository {

    override fun loadProfile(
        profileId: String,
        decorator: DECORATOR,
        refresh: Boolean,
        profileTypeConstants: ProfileTypeConstants?
    ): LiveData<Resource<Profile>> {
        // If no source has the decorator's type, IllegalArgumentException is thrown; with several
        // matches, the first in set iteration order wins.
        val decoratedSource: ProfileSource =
            decoratedSources.find { it.type == decorator }
                ?: throw IllegalArgumentException("Decorator Source Not Found")

        val profileLiveData = MediatorLiveData<Resource<Profile>>()
        // Observers see a loading state with null data before the source emits anything.
        profileLiveData.postValue(Resource.loading(null))

        // The member's image path is passed on only for the four listed photo statuses. For
        // example, status "password" keeps it, while any other value or a null status gives null.
        profileLiveData.addSource(decoratedSource.observeProfile(profileId)) { profile ->
            val imagePath: String? = if (listOf(
                    PhotoStatus.show_photo,
                    PhotoStatus.password,
                    PhotoStatus.when_i_contact,
                    PhotoStatus.only_when_i_contact
                ).map { x -> x.toString() }.contains(
                    prefs.memberInfo.photoGraphStatus
                )
            ) prefs.memberInfo.imagePath else null


            profile?.makeCompleteProfile(
                memberGender = prefs.memberInfo.gender,
                memberPicture = imagePath,
                isNri = isMemberNriPlus()
            )
            profile?.let{ profile ->
                updateComplimentSections(profile, profileTypeConstants)
            }

            // A null profile skips completion and the compliment update but is still posted as
            // success with null data.
            profileLiveData.postValue(Resource.success(profile))
        }

        // The refresh is requested after the source is attached, so the mediator is already
        // listening when the source's data changes.
        if (refresh) {
            decoratedSource.refreshProfile(profileId)
        }

        return profileLiveData
    }

    /**
     * Same source lookup and exception as loadProfile, but it returns the source's LiveData
     * without Resource wrapping, completion or compliment updates.
     */
    override fun observeProfile(profileId: String, decorator: DECORATOR): LiveData<Profile> {
        val decoratedSource =
            decoratedSources.find { it.type == decorator } ?: throw IllegalArgumentException(
                "Decorator Source Not Found"
            )
        return decoratedSource.observeProfile(profileId)
    }

    /**
     * True only when the stored string equals "true" ignoring case; a missing preference gives
     * false.
     */
    private fun isMemberNriPlus(): Boolean =
        prefUtil.getPreference("is_member_nri_plus")
            ?.equals("true", ignoreCase = true) ?: false

    // Sets compliment visibility on the "about yourself" and "hobbies & interests" sections.
    private fun updateComplimentSections(profile: Profile?, profileTypeConstants: ProfileTypeConstants?) {
        // The network form is built once and shared by both section calls. A missing section is
        // silently left alone, and a null profileTypeConstants passes a null type.
        profile?.let { data ->
            val networkProfile: ProfileListItem = data.toNetworkProfile()
            data.sections.firstOrNull { it.section.toBaseSectionKey() == "aboutYourself" }
                ?.complimentSectionVisibility =
                    complimentUsecase.sectionVisibility(
                        profile = networkProfile,
                        sectionName = "aboutYourself",
                        profileTypeConstants?.toEngagementProfileType(),
                    )
            data.sections.firstOrNull { it.section.toBaseSectionKey() == "hobbiesInterests" }
                ?.complimentSectionVisibility =
                    complimentUsecase.sectionVisibility(
                        profile = networkProfile,
                        sectionName = "hobbiesInterests",
                        profileTypeConstants?.toEngagementProfileType(),
                    )
        }
    }
}
