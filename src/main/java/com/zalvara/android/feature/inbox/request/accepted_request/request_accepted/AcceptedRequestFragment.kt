package com.zalvara.android.feature.inbox.request.accepted_request.request_accepted

import app.di3.InjectorHolder
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.request.RequestInboxFragment
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import invitation.InboxRepository

/**
 * Requests of the member's that were accepted (accepted_request): the request listing's rows, each saying what the
 * other member accepted and when, then the accepted requests' end of list or empty state.
 */
class AcceptedRequestFragment : RequestInboxFragment() {

    override val listingType = ProfileTypeConstants.accepted_request
    override val screen = INBOX_SCREEN.ACCEPTED_REQUESTS

    override fun inject() = InjectorHolder.getInjector().inject(this)

    /** The member asked (from) and the profile (to) accepted on the request's date. */
    override fun requestRow(profile: Profile, memberLogin: String, request: InboxRepository.Request?) =
        super.requestRow(profile, memberLogin, request).apply {
            acceptedDate = actionDate
            from = PreferenceUtil.getInstance(requireContext()).getPreference("logger_memberlogin")
            to = memberLogin
        }
}
