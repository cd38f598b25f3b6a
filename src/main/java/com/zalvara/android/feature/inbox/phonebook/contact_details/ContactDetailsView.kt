/*
 * A phonebook row: setProfileAndClickListener binds a profile id and shows the raw id until a load
 * from ProfileDetailRepository replaces it with the display name. The holder is expected to call
 * onViewAttached and onViewDetached around attach and detach, to start and cancel that load. The
 * call and WhatsApp buttons send a ContactAction named "call" or "whatsapp" to the handler set
 * through setUpActionListener.
 */
package com.zalvara.android.feature.inbox.phonebook.contact_details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import actions.ContactAction
import app.di3.InjectorHolder
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profiledetail.ProfileDetailRepository

/**
 * A phonebook row: the viewed profile (its name, loaded while the row shows) with its contact actions.
 * Tapping the row opens the profile.
 */
class ContactDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var profileId: ProfileId? = null
    private var eventJourney: EventJourney? = null
    private var actionHandler: ((ContactAction) -> Boolean)? = null
    /**
     * At most one pending name load; starting a new one cancels the old, so a rebound row does not
     * get the previous profile's name.
     */
    private var loading: Job? = null

    /**
     * Filled by the injector in init.
     */
    lateinit var profileDetailRepository: ProfileDetailRepository

    init {
        View.inflate(context, R.layout.layout_contact_details_view, this)
        // Skipped in the layout editor, where no injector runs.
        if (!isInEditMode) InjectorHolder.injector.injectContactDetailsView(this)
        findViewById<View>(R.id.contact_call).setOnClickListener { dispatch("call") }
        findViewById<View>(R.id.contact_whatsapp).setOnClickListener { dispatch("whatsapp") }
    }

    fun setProfileAndClickListener(
        profileId: ProfileId,
        profileClickAndJourneyListener: EventJourney,
        onProfileClick: () -> Unit,
    ) {
        this.profileId = profileId
        eventJourney = profileClickAndJourneyListener
        // The raw id is a placeholder until the display name arrives.
        findViewById<TextView>(R.id.contact_profile_id).text = profileId.id
        setOnClickListener { onProfileClick() }
        // A row rebound while on screen gets no new attach call, so the load starts here.
        if (isAttachedToWindow) onViewAttached()
    }

    fun setUpActionListener(handler: (ContactAction) -> Boolean) {
        actionHandler = handler
    }

    fun onViewAttached() {
        // With no profile bound yet, there is nothing to load.
        val id = profileId?.id ?: return
        loading?.cancel()
        // The fetch runs on the IO dispatcher, and the text is set back on the main thread of
        // MainScope.
        loading = MainScope().launch {
            val profile = withContext(Dispatchers.IO) { profileDetailRepository.getProfileDetail(id) }
            // A null profile leaves the id in place.
            if (profile != null) findViewById<TextView>(R.id.contact_profile_id).text = profile.basic.displayName
        }
    }

    fun onViewDetached() {
        loading?.cancel()
    }

    private fun dispatch(action: String) {
        // Taps before a profile is bound are ignored.
        val id = profileId ?: return
        actionHandler?.invoke(ContactAction(id.id, action))
    }
}
