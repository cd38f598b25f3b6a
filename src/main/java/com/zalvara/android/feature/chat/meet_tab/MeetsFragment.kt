/*
 * Shows the meets tab: each time its view is made, it loads the member's call history off the main
 * thread and hands it to a list of three row kinds, showing an empty text when no rows come back.
 * Rows call back through MeetItemClickEvent to place a call, open a chat or open a profile. A
 * history row's checkbox opens a popup listing that profile's calls. The fragment keeps at most
 * one such popup, closing it before another opens and when the view goes.
 */
package com.zalvara.android.feature.chat.meet_tab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di3.InjectorHolder
import app.meet.ui.MeetsHistoryDelegate
import app.meet.ui.MeetsLogDelegate
import app.meet.ui.OnlineMeetDelegate
import app.meet.ui.StringListDelegate
import app.tracking2.EventJourney
import app.ui.model.ListItem
import chat.ChatLauncher
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.cometChat.placeCall
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.setHmForDuration
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.RelativeTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import voip.VoipMeetTracker

/**
 * The meets tab of the chat screen: its third page, after the recent and active chats. It lists the
 * member's calls, a row a profile (one call, or several that its checkbox unfolds), from the meets
 * history; a row calls the profile again, opens its chat or its profile.
 */
class MeetsFragment : Fragment(R.layout.layout_meet_fragment), MeetItemClickEvent {

    /**
     * Set by the injector call in onAttach; all must be in place before onViewCreated reads
     * preferenceHelper and meetsRepo.
     */
    lateinit var meetsRepo: IMeets.Repo
    lateinit var zalvaraMeetManager: IZalvaraMeetManager
    lateinit var getProfilesForCall: GetProfilesForCall
    lateinit var meetTracker: VoipMeetTracker
    lateinit var preferenceHelper: IPreferenceHelper

    /**
     * The open call-list popup, or null; held so the next popup or the view's end can dismiss it.
     */
    private var callDetails: PopupWindow? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectMeetsFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view; the delegates keep this value until the view is made again.
        val isPremium = preferenceHelper.isMemberPremium()
        val adapter = ListDelegationAdapter<List<ListItem>>(
            MeetsLogDelegate(this, isPremium, false),
            MeetsHistoryDelegate(this, ::showCallDetails, ::hideCallDetails, isPremium, false),
            OnlineMeetDelegate(this, EventJourney(referrerScreen = "meets_tab"), isPremium),
        )
        view.findViewById<RecyclerView>(R.id.meets_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val empty = view.findViewById<TextView>(R.id.meets_empty)
        // Tied to the view's lifecycle, so a load still running when the view is destroyed is
        // cancelled before it touches the adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            val meets = withContext(Dispatchers.IO) { meetsRepo.getMeetsLog() }
            adapter.items = meets
            adapter.notifyDataSetChanged()
            // The empty text shows only once the load has finished and returned no rows, which is
            // also what the Repo gives when the history can't be had.
            empty.visibility = if (meets.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** The row's calls, newest first, under its checkbox. */
    private fun showCallDetails(item: MeetsLog, anchor: AppCompatCheckBox, position: Int) {
        // Closing the earlier popup first keeps only one open at a time.
        hideCallDetails()
        val time = RelativeTimeFormatter(CurrentDateTimeProvider())
        val list = RecyclerView(anchor.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = StringListDelegate().apply {
                // One line per call, in the log's order, e.g. a meetDuration of "260" gives "4m
                // 20s" after the relative time; a duration that isn't a number adds nothing after
                // it.
                items = item.videoCallLog.map { "${time.format(it.sentTime)}  ${setHmForDuration(it.meetDuration)}" }
            }
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        // The popup is half the root view's width and as tall as its lines.
        callDetails = PopupWindow(list, anchor.rootView.width / 2, RecyclerView.LayoutParams.WRAP_CONTENT, true).apply {
            // Unticks the row's checkbox however the popup closes, so the box and the popup stay
            // in step.
            setOnDismissListener { anchor.isChecked = false }
            showAsDropDown(anchor)
        }
    }

    private fun hideCallDetails() {
        // Dismissing runs the listener set above, so the checkbox is unticked here too.
        callDetails?.dismiss()
        callDetails = null
    }

    override fun startZalvaraMeet(item: MeetsLog) =
        zalvaraMeetManager.placeCall(requireContext(), item.profileId, item.callType, getProfilesForCall, meetTracker)

    override fun startZalvaraMeet(item: OnlineMeetMember, callType: CallType) =
        zalvaraMeetManager.placeCall(requireContext(), item.profileId, callType, getProfilesForCall, meetTracker)

    /**
     * These extra keys are the ones the chat window reads for the profile id, its name and its
     * picture.
     */
    override fun gotoChat(item: OnlineMeetMember) = ChatLauncher.openChat(requireContext(),
        mapOf("memberlogin" to item.profileId, "display_name" to item.profileName, "ImagePathForChat" to item.profilePic), false)

    /**
     * Only the id and the page type's text go to the profile screen.
     */
    override fun openProfile(profileId: String, itemPosition: Int, pageType: ProfileTypeConstants, showMeetIcon: Boolean) =
        startActivity(Intent(requireContext(), ProfileDetailActivity3::class.java)
            .putExtra("profile_id", profileId).putExtra("profile_type", pageType.toString()))

    override fun onDestroyView() {
        // The popup would outlive the view, so it is dismissed before the view goes.
        hideCallDetails()
        super.onDestroyView()
    }
}
