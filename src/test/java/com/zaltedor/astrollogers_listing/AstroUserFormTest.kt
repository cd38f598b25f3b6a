/*
 * Drives the astro listing under Robolectric from a bare caller activity through to the user form,
 * then checks what the form sends back to the server. Each test launches the listing through the
 * app graph's listing launcher and builds the listing from the intent recorded on the caller. It
 * then steps the main looper with runUntil until the cards, sheets and fragments it needs appear.
 * The first test seeds a saved form with an empty date of birth and goes through Call and the
 * audio channel. The second starts with no saved form and goes through Chat and the place search.
 * The third picks a busy astrologer and expects the offline sheet instead of the form.
 */
package com.zaltedor.astrollogers_listing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.start.SignedInMember
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.nairshaadi.android.R
import com.zaltedor.astrollogers_listing.ui.activity.TeldetraListingActivity
import com.zaltedor.astrollogers_listing.ui.bottomsheets.SelectChannelBottomSheet
import com.zaltedor.astrollogers_listing.ui.bottomsheets.TeldetraOfflineBottomSheet
import com.zaltedor.astrollogers_listing.ui.user_form_detail.fragment.UserFormDetailFragment
import com.zaltedor.core.di.AppComponentGetter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The chosen channel sends the session request; the server lets it through, so the user form
 * opens with what the member gave before: an empty field is refused, the full form is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AstroUserFormTest {

    /**
     * The rule's server holds the data each test seeds before launching and reads back after
     * sending.
     */
    @get:Rule
    val member = SignedInMember()

    /**
     * Advances the main looper's clock in 100 ms steps until done holds or 30 seconds of wall time
     * pass. It returns silently on timeout, so the assertion after each call is what fails; the
     * short sleep gives other threads time to post their results.
     */
    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun channelChoiceOpensTheUserFormWhichRefusesAnEmptyFieldAndSendsTheFullOne() {
        // The saved form is complete except for dob, which is blank, so the form should open
        // prefilled but refuse to send.
        val form = JsonObject().apply {
            mapOf("name" to "Asha Nair", "dob" to "", "tob" to "14:05", "tobKnown" to "Y", "gender" to "female",
                "place" to "Kochi, Kerala, India", "latitude" to "9.9312", "longitude" to "76.2673", "timezone" to "5.5")
                .forEach { (key, value) -> addProperty(key, value) }
        }
        // Stored under the member object before the listing launches, so the form finds it when it
        // opens.
        member.server.data().`object`("member").add("astro_user_form", form)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ((caller.application as AppComponentGetter).appComponent() as AstroListingComponent).teldetraFlowLauncher().launch(caller)
        // nextStartedActivity removes the recorded intent as it returns it, so it can be read only
        // once per start.
        val listing = Robolectric.buildActivity(TeldetraListingActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().visible().get()
        val list = listing.findViewById<RecyclerView>(R.id.rv_branolio)
        // Returns the first Call button among the cards laid out so far, or null while the list is
        // empty; it is evaluated afresh on each poll.
        val call = { (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(R.id.btn_call) } }
        runUntil { call() != null }
        // The !! holds only if runUntil found a button before its deadline.
        call()!!.performClick()
        runUntil { listing.supportFragmentManager.fragments.any { it is SelectChannelBottomSheet } }
        // Choosing audio is what makes the request's mode "audio_call" below.
        listing.supportFragmentManager.fragments.first { it is SelectChannelBottomSheet }.requireView()
            .findViewById<View>(R.id.btnAudioCall).performClick()

        // Waits for the fragment's view as well, since requireView throws while the fragment is
        // added but its view is not yet created.
        runUntil { listing.supportFragmentManager.fragments.any { it is UserFormDetailFragment && it.view != null } }
        val sheet = listing.supportFragmentManager.fragments.first { it is UserFormDetailFragment }.requireView()
        val send = sheet.findViewById<Button>(R.id.btnContinue)
        assertEquals("Asha Nair", sheet.findViewById<EditText>(R.id.etName).text.toString())
        // No date of birth yet: refused.
        assertEquals("Invalid Date of Birth", sheet.findViewById<TextInputLayout>(R.id.tlDob).error)
        // With the date empty, the date field shows its error and Continue stays disabled.
        assertFalse(send.isEnabled)

        // A date in the display form re-validates the form and enables Continue. The saved dob
        // comes back as 19900305, so "05 Mar, 1990" is stored as year, month and day digits.
        sheet.findViewById<EditText>(R.id.etDob).setText("05 Mar, 1990")
        assertTrue(send.isEnabled)
        send.performClick()
        // Polls until the server records a session request; the saved form under the member is
        // checked afterwards.
        runUntil { member.server.data().get("astro_requests") != null }
        val request = member.server.data().array("astro_requests")[0].asJsonObject
        // The id of the astrologer whose card's Call was clicked.
        assertEquals("T1001", request["teldetra_id"].asString)
        assertEquals("audio_call", request["mode"].asString)
        assertEquals("19900305", member.server.data().`object`("member")["astro_user_form"].asJsonObject["dob"].asString)
        // After sending, the form fragment is removed from the listing's fragment manager.
        runUntil { listing.supportFragmentManager.fragments.none { it is UserFormDetailFragment } }
        assertTrue(listing.supportFragmentManager.fragments.none { it is UserFormDetailFragment })
    }

    @Test
    fun aMemberWithNoSavedFormPicksTheBirthPlaceFromTheSearch() {
        // No form is seeded here, so the form opens with only what the profile gives.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ((caller.application as AppComponentGetter).appComponent() as AstroListingComponent).teldetraFlowLauncher().launch(caller)
        val listing = Robolectric.buildActivity(TeldetraListingActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().visible().get()
        val list = listing.findViewById<RecyclerView>(R.id.rv_branolio)
        // Chat opens the form directly, without the channel sheet that Call shows.
        val chat = { (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(R.id.btn_chat) } }
        runUntil { chat() != null }
        chat()!!.performClick()
        runUntil { listing.supportFragmentManager.fragments.any { it is UserFormDetailFragment && it.view != null } }
        val sheet = listing.supportFragmentManager.fragments.first { it is UserFormDetailFragment }.requireView()
        // The profile gives the name and gender; the birth place is found by its first letters and picked.
        sheet.findViewById<EditText>(R.id.etDob).setText("05 Mar, 1990")
        sheet.findViewById<EditText>(R.id.etBirthTime).setText("2:05 PM")
        val place = sheet.findViewById<AutoCompleteTextView>(R.id.etBirthPlace)
        // Three letters start the place search; suggestions arrive later, so the test waits for
        // the adapter to hold at least one.
        place.setText("Koc")
        runUntil { place.adapter.count > 0 }
        assertEquals("Kochi, Kerala, India", place.adapter.getItem(0).toString())
        // Calls the listener as a tap on the first suggestion would. The latitude checked at the
        // end comes from this pick, since the typed text holds no coordinates.
        place.onItemClickListener.onItemClick(null, place, 0, 0)
        val send = sheet.findViewById<Button>(R.id.btnContinue)
        // Continue enables only once every field is valid, which here includes the picked place.
        runUntil { send.isEnabled }
        send.performClick()
        // The member had no astro_user_form at the start, so its appearance means the form was
        // saved.
        runUntil { member.server.data().`object`("member").has("astro_user_form") }
        assertEquals("9.9312", member.server.data().`object`("member")["astro_user_form"].asJsonObject["latitude"].asString)
    }

    @Test
    fun chatWithABusyAstrologerIsRefusedWithTheServersReason() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ((caller.application as AppComponentGetter).appComponent() as AstroListingComponent).teldetraFlowLauncher().launch(caller)
        val listing = Robolectric.buildActivity(TeldetraListingActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().visible().get()
        val list = listing.findViewById<RecyclerView>(R.id.rv_branolio)
        // More than two items are needed so that position 2 exists.
        runUntil { (list.adapter?.itemCount ?: 0) > 2 }
        // The third astrologer of the server's data is busy.
        list.scrollToPosition(2)
        // scrollToPosition only requests the scroll; the holder for position 2 exists after the
        // next layout pass, which the looper runs.
        runUntil { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.btn_chat).performClick()
        runUntil { listing.supportFragmentManager.fragments.any { it is TeldetraOfflineBottomSheet } }
        // The offline sheet's root view is a TextView holding the server's reason.
        val sheet = listing.supportFragmentManager.fragments.first { it is TeldetraOfflineBottomSheet }.requireView() as TextView
        assertEquals("Pandit Suresh Nair is offline now", sheet.text.toString())
        // A refused chat must not open the user form.
        assertTrue(listing.supportFragmentManager.fragments.none { it is UserFormDetailFragment })
    }
}
