/*
 * Backs the received stack. Membership is read from the stored member info. Listings of profile
 * ids are loaded and observed through the profile detail repository. Accepts and declines go to
 * QRActionApi, and each answer is posted to a fresh LiveData. getProfilesPaginated clears the
 * listing first when asked to refresh, loads it with its parameters and returns that listing's
 * LiveData, so pages that loadMore fetches later for the same type reach the same observer. Counts
 * come from the count repository, and an empty Count stands in when none is stored.
 */
package com.zalvara.android.feature.inbox.stack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import count.Count
import count.ProfileCounts
import invitation.NewInvitationNotificationRedirectionUseCase
import kotlinx.coroutines.CoroutineDispatcher
import profiledetail.ProfileDetailRepository

/**
 * The received stack's data: the listings' profile ids through the profile repository, answers to
 * requests through QRActionApi, and the listings' counts.
 */
class StackInboxRepo(
    private val preferenceHelper: IPreferenceHelper,
    private val profileDetailRepo: ProfileDetailRepository,
    private val qrActionApi: QRActionApi,
    private val countRepo: ProfileCounts,
    private val newInvitationNotificationRedirectionCase: NewInvitationNotificationRedirectionUseCase,
    private val coroutineDispatcher: CoroutineDispatcher,
) : IStackInbox.Repo {

    override fun getUserMemberShip(): IStackInbox.ProfileMembershipType =
        if (isCurrentUserPremium()) IStackInbox.ProfileMembershipType.PREMIUM else IStackInbox.ProfileMembershipType.FREE_USER

    /**
     * Premium only when premiumStatus is exactly the string "true"; missing member info or any
     * other value counts as a free user.
     */
    override fun isCurrentUserPremium(): Boolean = "true" == preferenceHelper.getMemberInfo()?.premiumStatus

    override fun loadMore(profileTypeConstants: ProfileTypeConstants) {
        profileDetailRepo.fetchMoreProfiles(profileTypeConstants, emptyMap())
    }

    override fun getProfilesPaginated(
        profileTypeConstants: ProfileTypeConstants,
        refresh: Boolean,
        sort: Sort,
        profilesFromNotification: String,
    ): LiveData<Resource<PaginatedList<String>>> {
        if (refresh) profileDetailRepo.resetListing(profileTypeConstants)
        // Sort is sent only when it is not Sort.none. Notification profiles are sent only when the
        // string is non-empty and redirection is enabled. For example, Sort.none with an empty
        // string loads the listing with an empty map.
        val params = buildMap {
            if (sort != Sort.none) put("sort", sort.sortName)
            if (profilesFromNotification.isNotEmpty() && newInvitationNotificationRedirectionCase.isRedirectionEnabled()) {
                put("profiles", profilesFromNotification)
            }
        }
        profileDetailRepo.loadListing(profileTypeConstants, params)
        return profileDetailRepo.getListingLiveData(profileTypeConstants)
    }

    override fun acceptProfile(input: IStackInbox.InputsForProfileActionV2): LiveData<Resource<IStackInbox.ProfileActionEntity>> =
        answer(input, "accept")

    override fun declineProfile(input: IStackInbox.InputsForProfileActionV2): LiveData<Resource<IStackInbox.ProfileActionEntity>> =
        answer(input, "decline")

    private fun answer(input: IStackInbox.InputsForProfileActionV2, action: String): LiveData<Resource<IStackInbox.ProfileActionEntity>> {
        val result = MutableLiveData<Resource<IStackInbox.ProfileActionEntity>>()
        // The result is filled later through the LiveData handed over here, so the caller observes
        // the returned object, not a value.
        qrActionApi.updateRequest(input, action, getUserMemberShip(), result)
        // The request leaves the received listing, so its count goes down by one.
        countRepo.decrementCount(ProfileTypeConstants.received_inbox)
        return result
    }

    override fun getFilteredOutCount(): Count = countRepo.getCount(ProfileTypeConstants.received_filtered_out) ?: Count()

    override fun getReceivedCount(): Count = countRepo.getCount(ProfileTypeConstants.received_inbox) ?: Count()
}
