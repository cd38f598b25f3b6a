/*
 * Hosts the opt-in banner in a bare FragmentActivity with no server, sets it to activate video
 * calling, and clicks its settings button. The sheet is found by its tag once its view exists. The
 * test turns allow calls on, saves, confirms in the separate confirmation fragment, and waits
 * until the sheet is removed. The result is read back from the meet settings JSON kept in
 * preferences, and no fragment may remain afterwards.
 */
package com.zalvara.android.feature.zalvara_meet_voice

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import app.chat.settings.ChatSettingsOpener
import app.start.freshPreferences
import app.start.idleUntil
import calling.state.CallState
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import presenter.NudgePresenter
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The opt-in banner's settings button opens the meet settings sheet for the banner's call type;
 * saving asks for confirmation, and confirming keeps the member's allow-calls setting for that type.
 */
@RunWith(RobolectricTestRunner::class)
class MeetSettingsSheetTest {

    @Test
    fun bannerSettingsOpenTheSheetAndConfirmedChangeIsKept() {
        freshPreferences()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val banner = ZalvaraMeetOptInBannerView(activity)
        activity.setContentView(banner)
        // The opener gets the activity's fragment manager, which is where the sheet and the
        // confirmation are later looked up by tag.
        banner.setup(ChatSettingsOpener(activity.supportFragmentManager), {}, NudgePresenter(activity))
        banner.setState(CallState.ActivateCalling(CallType.Video))
        // The button may not exist until the state change has settled, so the test waits for it.
        idleUntil { banner.findViewById<View>(R.id.btnSettings) != null }
        banner.findViewById<View>(R.id.btnSettings).performClick()

        val fragments = activity.supportFragmentManager
        idleUntil { fragments.findFragmentByTag(ZalvaraMeetSettingsBottomSheetFragment.TAG)?.view != null }
        val sheet = fragments.findFragmentByTag(ZalvaraMeetSettingsBottomSheetFragment.TAG)!!.requireView()
        assertEquals("Video calls", sheet.findViewById<TextView>(R.id.tvTitle).text.toString())
        val allow = sheet.findViewById<SwitchCompat>(R.id.switchAllowCalls)
        // The switch starts off, so the one click below turns allow calls on.
        assertFalse(allow.isChecked)
        allow.performClick()
        sheet.findViewById<View>(R.id.btnSave).performClick()

        // The confirmation is a separate fragment under its own tag; the sheet stays until it is
        // confirmed.
        idleUntil { fragments.findFragmentByTag("MeetSettingsConfirmation")?.view != null }
        fragments.findFragmentByTag("MeetSettingsConfirmation")!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        idleUntil { fragments.findFragmentByTag(ZalvaraMeetSettingsBottomSheetFragment.TAG) == null }

        // The preference holds a JSON string; its video entry carries the saved setting.
        val video = JSONObject(AppPreferenceHelper(RuntimeEnvironment.getApplication()).zalvaraMeetSettings).getJSONObject("video")
        assertTrue(video.getBoolean("can_meet"))
        assertEquals("can_meet", video.getString("status"))
        // Both the sheet and the confirmation must be gone.
        assertTrue(fragments.fragments.isEmpty())
    }
}
