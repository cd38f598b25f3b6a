/*
 * Shows the member's viewed contacts as a paged RecyclerView, driven by a delegation adapter with
 * quota-header, padding, loader and contact-row delegates. onViewCreated shows a lone loader row
 * and loads page 1. Each row bind calls onRowBound, which loads the next page once the last row
 * binds while more profiles remain. Every load rebuilds the whole list (header, padding row, then
 * profile ids) and replaces the adapter's items. The fields shown, pages, total and loading are
 * shared by these steps, and loading keeps a second fetch from starting while one is in flight.
 */
package com.zalvara.android.feature.inbox.phonebook

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.ContactAction
import app.binding2.PhonebookBinding
import app.di3.InjectorHolder
import app.matches.adapters.LoadingItem
import app.matches.adapters.ProfileClickListener
import app.tracking2.EventJourney
import app.ui.model.ListItem
import banner.JourneyMetaData
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import com.zalvara.android.feature.view_contact.ViewContactType
import com.zalvara.android.tracking.metadata.SCREEN
import inbox.phonebook.ContactsCountItem
import inbox.phonebook.PaddedItem
import inbox.phonebook.PhonebookJourneyProvider
import inbox.phonebook.PhonebookListLoaded
import inbox.phonebook.contactDetailDelegate
import inbox.phonebook.contactsCountDelegate
import inbox.phonebook.loaderDelegate
import inbox.phonebook.paddedItemDelegate
import invitation.InboxRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profiledetail.ProfileDetailsIntentHandler
import javax.inject.Inject

/**
 * The Contacts tab: profiles whose contact details the member viewed (the inbox_phone_book listing), under
 * the member's used and total contact quota once known. A row opens the profile; its call and WhatsApp
 * buttons open the profile's contact sheet.
 */
class PhoneBookFragment : FirebasePerformanceBaseFragmentDatabinding<PhonebookBinding>(), ProfileClickListener {

    @Inject
    lateinit var inboxRepository: InboxRepository

    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    /**
     * One journey, tagged inbox_phone_book and the CONTACTS screen, serves the rows, the contact
     * sheet and profile opening.
     */
    private val eventJourney: EventJourney by lazy {
        PhonebookJourneyProvider().create(EventJourney(), JourneyMetaData(ProfileTypeConstants.inbox_phone_book, SCREEN.CONTACTS, null))
    }

    /**
     * Row buttons go to openContact, each bind reports its position to onRowBound, and row taps
     * reach this fragment as the ProfileClickListener.
     */
    private val contacts by lazy {
        ListDelegationAdapter<List<ListItem>>(paddedItemDelegate(), contactsCountDelegate(), loaderDelegate(),
            contactDetailDelegate(::openContact, ::onRowBound, eventJourney, this))
    }

    /**
     * The ids and quota header on screen; empty with no header until the first page lands.
     */
    private var shown = PhonebookListLoaded(profileIdList = emptyList(), totalCountHeader = null)
    /**
     * Number of the last page requested; incremented before each fetch, so the first request asks
     * for page 1.
     */
    private var pages = 0
    /**
     * The listing's total from the last non-empty page; 0 after an empty page, which stops paging
     * because any list size is at least 0.
     */
    private var total = 0
    /**
     * True while a page is in flight, so no second load starts.
     */
    private var loading = true

    override fun getLayoutId(): Int = R.layout.layout_phonebook

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectPhoneBookFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = contacts
        }
        // Only a loader row shows until the first page arrives.
        show(listOf(LoadingItem))
        // The fragment can outlive its view, so a new view starts again from page 1; the pages > 1
        // check in loadPage then drops the old ids.
        pages = 0
        loading = true
        viewLifecycleOwner.lifecycleScope.launch { loadPage() }
    }

    /** The next page of the listing, after the profiles already shown; an empty or failed page ends the list. */
    private suspend fun loadPage() {
        // The pre-increment gives the page number this request asks for.
        val page = inboxRepository.fetchRequests(ProfileTypeConstants.inbox_phone_book, ++pages).data
        val quota = appPreferenceHelper.totalContactQuota
        // A page with no profiles counts as a total of 0; for example, an empty page 3 sets total
        // to 0, and onRowBound then never loads page 4.
        total = page?.takeIf { it.profiles.isNotEmpty() }?.total ?: 0
        // On page 1 the old ids are dropped; later pages append, so 10 shown ids plus 10 new ones
        // give 20. A quota such as (3, 50) becomes the header pair "3" to "50", while a quota
        // total of 0 gives no header.
        shown = PhonebookListLoaded(profileIdList = shown.profileIdList.takeIf { pages > 1 }.orEmpty() + page?.profiles.orEmpty().map { ProfileId(it) },
            totalCountHeader = if (quota.second > 0) "${quota.first}" to "${quota.second}" else null)
        loading = false
        show(shown)
    }

    /** A row bound: at the last row, while the listing holds more, its next page loads under a loader row. */
    private fun onRowBound(position: Int) {
        // itemCount includes the header, padding and loader rows; with a header, padding and 20
        // ids there are 22 items, so only a bind at position 21 can trigger a load.
        if (position != contacts.itemCount - 1 || loading || shown.profileIdList.size >= total) return
        // Set before the launch so that binds during this pass do not start a second load.
        loading = true
        // after this layout pass, which must not change the list
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { show(contacts.items.orEmpty() + LoadingItem); loadPage() }
    }

    /**
     * The count row (for example "3 of 50") appears only with a header, then the padding row, then
     * one row per profile id.
     */
    private fun show(state: PhonebookListLoaded) = show(listOfNotNull(
        state.totalCountHeader?.let { ContactsCountItem("${it.first} of ${it.second}") }, PaddedItem) + state.profileIdList)

    /**
     * The whole item list is replaced and every row is redrawn.
     */
    private fun show(items: List<ListItem>) {
        contacts.items = items
        contacts.notifyDataSetChanged()
    }

    /** A contact button: the profile's contact sheet, whose call and WhatsApp buttons reach the profile. */
    private fun openContact(action: ContactAction): Boolean {
        // The dialog's tag is the button's action name, which ContactDetailsView sends as "call"
        // or "whatsapp".
        ViewContactDialogFragment2.newInstance(action.profileId, MetaKey(eventJourney, profileId = action.profileId),
            false, true, null, "NOT_CONTACTED", null, ViewContactType.DEFAULT).show(childFragmentManager, action.action)
        // Tells the row the action was handled.
        return true
    }

    /**
     * Opens a profile detail screen holding only this profile, with the fragment's own journey
     * when the row passes none.
     */
    override fun openProfile(
        profileCard: View,
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        eventJourney: EventJourney?,
        scrollToPrefs: Boolean,
    ) {
        val intent = profileDetailsIntentHandler.createIntent()
            .putExtra("profile_type", profileType.toString()).putExtra("profile_id", profileId)
            .putStringArrayListExtra("profiles", arrayListOf(profileId)).putExtra("static", true)
        // The fragment's own journey is the fallback when the row passes none.
        BaseFragment.putEventJourney(intent, eventJourney ?: this.eventJourney)
        startActivity(intent)
    }
}
