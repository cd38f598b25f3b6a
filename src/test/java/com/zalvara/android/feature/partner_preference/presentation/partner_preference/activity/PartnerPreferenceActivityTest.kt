/*
 * Runs partner preference flows end to end, with a member signed in by the SignedInMember rule and
 * its server. The tests seed option tables through DaoModule, open screens, and tap rows by their
 * exact visible text with click. They poll the shown texts with idleUntil and then read what the
 * server stored under partner_preferences. View models are fetched through
 * ViewModelProvider(host), so the test reads the instances scoped to that activity.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.database.DatabaseFactory
import app.database.SqlDriverFactory
import app.di.DaoModule
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import app.zaltenix.chat.MatchesPreferencesSheet
import com.nairshaadi.android.R
import ixbenor.state.PpDietViewModel
import ixbenor.state.PpMotherTongueViewModel
import kotlinx.coroutines.runBlocking
import model.Entry
import multiselection.MultiSelectionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Partner preferences open from home's preferences entry; a diet applied on its screen is saved to the server; the mother tongue's screen offers the shipped options, and Apply saves its choice where back does not. */
@RunWith(RobolectricTestRunner::class)
class PartnerPreferenceActivityTest {

    /**
     * The rule signs the member in and supplies the server whose data the tests read back.
     */
    @get:Rule
    val member = SignedInMember()

    private fun click(view: View, text: String) {
        // Depth-first search for the first shown TextView whose text equals text exactly. A
        // partial match does not count.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var target = checkNotNull(find(view)) { "no $text shown" }
        // The search climbs to the nearest clickable ancestor, because the matched label itself
        // may not take clicks. If no ancestor is clickable, the cast fails at the root's parent.
        while (!target.isClickable) target = target.parent as View
        target.isPressed = true // an option's check box takes only a tap, not a change made in code
        target.performClick()
    }

    @Test
    fun homeOpensThePreferencesAndTheAppliedDietIsSaved() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            // Seeds three diet options before any screen reads them. runBlocking waits until
            // replaceAll has finished.
            DaoModule().providePpDietDao(DatabaseFactory(SqlDriverFactory(app)).createDatabase()).replaceAll(
                listOf(Entry("Veg", listOf("Veg")), Entry("Eggetarian", listOf("Eggetarian")), Entry("Non-Veg", listOf("Non-Veg")))
            )
        }
        // This starts an activity from the application. The next line picks the intent whose
        // SCREENNAME is PARTNERPREFERENCES, which is the home screen that then starts
        // PartnerPreferenceActivity.
        MatchesPreferencesSheet(app).showPreferences(false, null, null, false)
        // generateSequence drains the started-activity queue until a match. The sequence ends at
        // null, so first throws if nothing matches.
        val home = Launch.open(generateSequence { shadowOf(app).nextStartedActivity }.first { it.getStringExtra("SCREENNAME") == "PARTNERPREFERENCES" })
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == PartnerPreferenceActivity::class.java.name }
        // The activity is built from the very intent home started, so that intent's extras reach
        // the screen.
        val host = Robolectric.buildActivity(PartnerPreferenceActivity::class.java, opened).setup().get()
        val root = host.window.decorView
        // A row reads as the label, a colon, and the current values, and Veg is the member's
        // starting diet.
        idleUntil { Launch.visibleTexts(host).contains("Diet: Veg") }

        click(root, "Diet: Veg")
        idleUntil { Launch.visibleTexts(host).contains("Eggetarian") }
        click(root, "Eggetarian")
        host.findViewById<View>(R.id.applyButton).performClick()
        // applied is a pair whose second part holds the values sent on Apply. The row and the
        // server must both show exactly that list, whatever Eggetarian expanded to.
        val applied = ViewModelProvider(host)[PpDietViewModel::class.java].applied!!.second
        idleUntil { Launch.visibleTexts(host).contains("Diet: ${applied.joinToString()}") }

        val saved = member.server.data().`object`("partner_preferences").getAsJsonArray("DIET").map { it.asString }
        assertEquals(applied, saved)
        // Shows that the save changed the choice, rather than re-sending the starting Veg.
        assertNotEquals(listOf("Veg"), saved)
    }

    @Test
    fun theMotherTongueScreenOffersTheOptionsTheAppShips() {
        // The activity is built without an intent, unlike the previous test.
        val host = Robolectric.buildActivity(PartnerPreferenceActivity::class.java).setup().get()
        idleUntil { Launch.visibleTexts(host).contains("Mother tongue: Malayalam") }

        click(host.window.decorView, "Mother tongue: Malayalam")
        val shipped = listOf("Malayalam", "Tamil", "Hindi", "English")
        idleUntil { Launch.visibleTexts(host).containsAll(shipped) }
        assertTrue(Launch.visibleTexts(host).toString(), Launch.visibleTexts(host).containsAll(shipped))

        // Back leaves the choice unsaved; Apply saves it to the server and the row shows it.
        click(host.window.decorView, "Tamil")
        // Back is pressed with Tamil ticked but not applied, so the row must still read Malayalam
        // alone.
        host.onBackPressedDispatcher.onBackPressed()
        idleUntil { Launch.visibleTexts(host).contains("Mother tongue: Malayalam") }
        click(host.window.decorView, "Mother tongue: Malayalam")
        // The screen's view model outlives it: wait for the reopened screen's own choice (Tamil not chosen).
        val screen = ViewModelProvider(host)[PpMotherTongueViewModel::class.java]
        // == true turns a state that is not yet Loaded into false, so polling continues until the
        // reopened list exists and has Tamil unticked.
        idleUntil { (screen.state.value as? MultiSelectionState.Loaded)?.items?.none { it.label == "Tamil" && it.isChecked } == true }
        click(host.window.decorView, "Tamil")
        // This screen's apply button has the id btnApply, not the diet screen's applyButton.
        host.findViewById<View>(R.id.btnApply).performClick()
        idleUntil { Launch.visibleTexts(host).contains("Mother tongue: Malayalam, Tamil") }
        val saved = member.server.data().`object`("partner_preferences").getAsJsonArray("MOTHER_TONGUE").map { it.asString }
        // The saved order puts the earlier choice first, then the newly ticked Tamil.
        assertEquals(listOf("Malayalam", "Tamil"), saved)
    }
}
