package com.zalvara.android.feature.inbox.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegates.EmptyCaseData
import app.adapter.delegates.EndOfListItem
import app.adapter.delegates.InboxEndOfListDelegate
import app.adapter.delegates.createEmptyCaseDelegate
import app.di3.InjectorHolder
import app.inbox.adapter.InboxProfileAdapter
import app.inbox.callback.InboxCallback
import app.ui.delegate.DelegateAdapter
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.nairshaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.inbox.base.TaggedItem
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import invitation.InboxRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profiledetail.ProfileDetailRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The Requests tab of the inbox: the photo and contact requests members sent the member, still pending
 * (request_inbox). Each is a row of the inbox's profile adapter telling what was asked and when; the end of
 * the list follows, or the Requests empty state when there are none. Another request listing (the accepted requests)
 * is this screen with its own profile type and inbox screen.
 */
open class RequestInboxFragment : BaseFragment(), InboxCallback {

    protected open val listingType = ProfileTypeConstants.request_inbox
    protected open val screen = INBOX_SCREEN.REQUESTS

    @Inject
    lateinit var inboxRepository: InboxRepository

    @Inject
    lateinit var profileDetailRepository: ProfileDetailRepository

    private val rows = mutableListOf<TaggedItem<*, *>>()
    private lateinit var rowsAdapter: DelegateAdapter<List<TaggedItem<*, *>>>
    private val states by lazy {
        ListDelegationAdapter<List<ListItem>>(createEmptyCaseDelegate(), InboxEndOfListDelegate.createDelegate(screen) {})
    }
    private var pages = 0
    private var loaded = 0
    private var total = 0
    private var loading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    protected open fun inject() = InjectorHolder.getInjector().inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = inflater.inflate(R.layout.fragment_request_inbox, container, false) as RecyclerView
        val profileRow = InboxProfileAdapter(requireContext(), this, PaymentReferralModel(profileType = listingType.name))
        rowsAdapter = object : DelegateAdapter<List<TaggedItem<*, *>>>(requireContext(), rows, listOf(profileRow)) {
            override fun getItemCount() = rows.size

            // The last row bound: while the listing holds more, its next page loads (after this layout pass).
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
                super.onBindViewHolder(viewHolder, i)
                if (i != rows.size - 1 || loading || loaded >= total) return
                loading = true
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { load() }
            }
        }
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = ConcatAdapter(rowsAdapter, states)
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pages = 0
        loading = true
        viewLifecycleOwner.lifecycleScope.launch { load() }
    }

    /** The listing's next page of requests, each with the other member's profile, after the rows already listed. */
    private suspend fun load() {
        val page = inboxRepository.fetchRequests(listingType, ++pages).data ?: run {
            pages--
            loading = false
            return
        }
        val requests = page.requests.orEmpty().associateBy { it.memberLogin }
        val pageRows = mutableListOf<TaggedItem<*, *>>()
        for (id in page.profiles) {
            val profile = withContext(Dispatchers.IO) { profileDetailRepository.getProfileDetail(id) } ?: continue
            pageRows += TaggedItem(requestRow(profile, id, requests[id]), "")
        }
        // the adapter's rows change only together with its notice
        if (pages == 1) rows.clear()
        rows += pageRows
        loaded = page.profiles.size + if (pages == 1) 0 else loaded
        total = if (page.profiles.isEmpty()) 0 else page.total
        rowsAdapter.notifyDataSetChanged()
        // no end row while the listing holds more (a loader row here would take another row's view type in the ConcatAdapter)
        states.items = if (loaded < total) emptyList()
            else listOf(if (rows.isEmpty()) EmptyCaseData(screen, InboxEmptyNavigationUseCase.Status.NONE) else EndOfListItem)
        states.notifyDataSetChanged()
        loading = false
    }

    protected open fun requestRow(profile: Profile, memberLogin: String, request: InboxRepository.Request?) =
        profile.toRequestRow(memberLogin, request)

    /** The row of a request: the sender's card facts, what they asked for and the date (yyyyMMddHHmmss) they asked. */
    private fun Profile.toRequestRow(memberLogin: String, request: InboxRepository.Request?) = MiniProfileData().apply {
        memberlogin = memberLogin
        display_name = basic.displayName
        gender = basic.gender
        age = briefInfo.age
        height = briefInfo.height
        caste = briefInfo.caste
        currentresidence = briefInfo.locationInfo
        photograph_medium_img_path = photoDetails.displayPicture?.mediumImage
        requestType = request?.requestType
        actionDate = request?.let { SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date(it.actionDate * 1000)) }
    }

    override fun onProfileClick(position: Int, profile: MiniProfileData, tag: String) {
        startActivity(notifications.NotificationList(requireContext()).createIntent()
            .putExtra("profile_id", profile.memberlogin).putExtra("profile_type", listingType.toString()))
    }

    // A request row shows no premium, upgrade or unhide action.
    override fun onPremiumCtaClick(profile: MiniProfileData, premiumIntent: String) = Unit

    override fun onUpgradeClick(profile: MiniProfileData, referralModel: PaymentReferralModel) = Unit

    override fun unhideProfile() = Unit
}
