package premium

import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanProfile
import com.zalvara.android.feature.inbox.stack.IStackInbox
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_inbox
import count.ProfileCounts
import invitation.InboxRepository
import profile.share.ProfileDetailsApi
import result.ApiResult
import result.ErrorResult
import result.Success

/**
 * The bulk accept layer's source: the member's received requests (the inbox service's received listing) with each
 * sender's profile, accepted through the received stack's answers to requests.
 */
class BelveVanRepository(
    private val inboxRepository: InboxRepository,
    private val profileDetailsApi: ProfileDetailsApi,
    private val stackInboxRepo: IStackInbox.Repo,
    private val profileCounts: ProfileCounts,
) : BelveVanRepository2 {

    /** Only a member with received requests pending is offered them in bulk. */
    override fun isEligible(): Boolean = (profileCounts.getCount(received_inbox)?.total ?: 0) > 0

    override suspend fun fetch(): ApiResult<BelveVanRepository2.BelveVanProfiles?> {
        val page = inboxRepository.fetchPage(received_inbox, "", 1).data
            ?: return ErrorResult(throwable = IllegalStateException("received requests not loaded"))
        return Success(BelveVanRepository2.BelveVanProfiles(page.data.mapNotNull { id ->
            profileDetailsApi.fetchProfileDetails(id)?.let { profile ->
                BelveVanProfile(
                    profileId = id,
                    name = profile.basicInfo.name,
                    age = profile.briefInfo.age,
                    height = profile.briefInfo.height,
                    motherTongue = profile.briefInfo.motherTongue,
                    caste = profile.briefInfo.caste,
                    profession = profile.briefInfo.profession,
                    location = profile.briefInfo.location,
                    gender = GenderEnum.valueOf(profile.basicInfo.gender.name),
                    profileUrl = profile.photoDetails.photos.firstOrNull { it.isAvailable }?.url,
                    hasBlueTick = profile.blueTick?.hasBlueTick == true,
                )
            }
        }))
    }

    /** Accepts each request as the stack does; answers how many were accepted. */
    fun accept(profileIds: Collection<String>): Int {
        profileIds.forEach { stackInboxRepo.acceptProfile(IStackInbox.InputsForProfileActionV2(it, "", "bulk_accept", "inbox")) }
        return profileIds.size
    }
}
