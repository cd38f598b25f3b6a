/*
 * Declares the contracts for a stack-style inbox. Actions is the surface the UI calls: start,
 * accept or decline, filter toggles and a view-state flow. Repo exposes the data side: membership,
 * paged profile ids, counts, and accept or decline results as LiveData of Resource wrapping
 * ProfileActionEntity. IStackEventListener receives UI side effects pushed back out.
 */
package com.zalvara.android.feature.inbox.stack

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import count.Count
import calrono.CalroNoInput as ProfileDetails
import kotlinx.coroutines.flow.SharedFlow

interface IStackInbox {

    interface Actions {
        fun getHeaderCount(): Int
        fun allowFilterOutProfiles(allow: Boolean = false)
        fun onAutoRedirectForEmptyStateComplete()
        fun setExternalEventListener(eventListener: IStackEventListener)
        /**
         * A SharedFlow can be collected by several subscribers, and each one sees the states
         * emitted after it starts collecting.
         */
        fun subscribeToStackViewState(): SharedFlow<StackInboxViewState>
        /**
         * With no argument, l2Tab is null, so no received sub-tab is chosen.
         */
        fun start(l2Tab: InboxReceivedL2Tabs? = null)
        fun acceptProfile(input: InputsForProfileActionV2)
        fun declineProfile(input: InputsForProfileActionV2)
        fun isCurrentUserPremium(): Boolean
        /**
         * Takes a list of ids, while Repo.getProfilesPaginated takes notification profiles as one
         * String.
         */
        fun setProfilesFromNotification(profiles: ArrayList<String>)

    }

    interface Repo {
        fun getUserMemberShip(): ProfileMembershipType
        fun loadMore(profileTypeConstants: ProfileTypeConstants)
        fun acceptProfile(input: InputsForProfileActionV2): LiveData<Resource<ProfileActionEntity>>
        fun declineProfile(input: InputsForProfileActionV2): LiveData<Resource<ProfileActionEntity>>
        /**
         * The defaults are refresh false and Sort.none, so a plain call loads without refresh or
         * sorting.
         */
        fun getProfilesPaginated(profileTypeConstants: ProfileTypeConstants,
                                 refresh: Boolean = false,
                                 sort: Sort = Sort.none,
                                 profilesFromNotification: String = ""): LiveData<Resource<PaginatedList<String>>>
        fun isCurrentUserPremium(): Boolean
        fun getFilteredOutCount() : Count
        fun getReceivedCount() : Count

    }

    interface IStackEventListener {
        fun showAcceptCelebrationFree(input: ProfileDetails)
        fun showBelveVanLayer()
        fun trackRefineAlneLix(sort: Sort)
    }


    /**
     * The two error fields default to null, so a success can be built from isSuccess alone.
     */
    data class ProfileActionEntity(
            val isSuccess: Boolean,
            val errorCode: String? = null,
            val errorMsgShortCode: String? = null
    )

    /**
     * QRActionApi copies se into request metadata, personalizedMessage into the message body, and
     * eventLocation and eventReferrer into tracking fields.
     */
    data class InputsForProfileActionV2(
            val profileId: String,
            val personalizedMessage: String,
            val eventLocation: String,
            val eventReferrer: String,
            val se: String = ""
    )

    enum class ProfileMembershipType {
        PREMIUM,
        PREMIUM_PLUS,
        SELECT,
        VIP,
        FREE_ACCESS,
        FREE_USER

    }

}
