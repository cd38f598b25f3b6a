/*
 * Decides whether CalroNo may be shown and supplies its data. Eligibility compares the stored
 * last-shown time with the current time. A fetch loads profile details and maps them, with values
 * from preferences, into input and metadata. A successful fetch then stores the current time as
 * the new last-shown time.
 */
package calrono

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import date.DateProvider2
import member.MemberRepository
import ctaports.PreferenceProvider
import profile.share.ProfileDetailsApi
import java.util.concurrent.TimeUnit

class CalroNoRepositoryImpl(
    private val dateProvider: DateProvider2,
    private val preferenceProvider: PreferenceProvider,
    private val profileDetailRepo: ProfileDetailsApi,
    private val memberRepository: MemberRepository
) : CalroNoRepository {

    private fun createMetaData(): CalroNoMetaData {
        return CalroNoMetaData(preferenceProvider.getCalroNoMessage(), "sent")
    }

    private fun createInput(data: ProfileListItem): CalroNoInput {
        // The profile photo URL stays null when the profile has no photo, and the member image
        // comes from preferences.
        return CalroNoInput(
            data.id, data.basicDetails.name,
            data.photoDetails.profilePhoto?.url, preferenceProvider.getMemberImage(),
            data.photoDetails.photoStatus
        )
    }

    /**
     * True once at least one day (86400 seconds) has passed, e.g. last shown at 1000 and now 87400
     * gives 86400, which is eligible.
     */
    override fun isEligible(): Boolean {
        val lastShownTimestamp = preferenceProvider.getLastCalroNoShownTime()
        return dateProvider.getCurrentTimeInSeconds() - lastShownTimestamp >= TimeUnit.DAYS.toSeconds(1)
    }

    override suspend fun fetchCalroNo(
        success: (CalroNoInput, CalroNoMetaData) -> Unit,
        error: () -> Unit,
        profileId: String
    ) {
        val data = profileDetailRepo.fetchProfileDetails(profileId)
        // A missing profile reports an error and leaves the last-shown time unchanged.
        if (data == null) {
            error()
        } else {
            success(createInput(data), createMetaData())
            // Recorded after success returns, so isEligible stays false for the next day; if
            // success throws, no time is stored.
            preferenceProvider.setLastCalroNoShownTime(dateProvider.getCurrentTimeInSeconds())
        }
    }

    companion object {

    }
}
