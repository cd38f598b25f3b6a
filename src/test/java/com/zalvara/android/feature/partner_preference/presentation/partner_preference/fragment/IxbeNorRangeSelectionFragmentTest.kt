/*
 * Exercises the age and income range screens opened from PartnerPreferenceActivity, with a
 * signed-in member. open taps the first shown row whose text starts with a prefix. choose selects
 * a spinner entry by value and waits until the spinner reports it. saved reads the server's list
 * for a key. The tests check that a reversed range is not saved, that back and recreation leave
 * the expected screen, and that income is saved as currency, lower bound and upper bound.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import app.database.DatabaseFactory
import app.database.SqlDriverFactory
import app.di.DaoModule
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.activity.PartnerPreferenceActivity
import kotlinx.coroutines.runBlocking
import model.Entry
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Age and income open their range screens from the partner preferences, through IxbeNorModule's view models; Apply saves the range. The income bounds are the options the app ships. */
@RunWith(RobolectricTestRunner::class)
class IxbeNorRangeSelectionFragmentTest {

    @get:Rule
    val member = SignedInMember()

    private fun open(host: PartnerPreferenceActivity, row: String) {
        // The match is by prefix, so "Age" hits a row such as "Age: 21 to 35". The first match in
        // depth-first order wins.
        fun find(v: View): View? = if (v is TextView && v.text.toString().startsWith(row) && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Waits for the row, because the preferences list fills in asynchronously.
        idleUntil { find(host.window.decorView) != null }
        find(host.window.decorView)!!.performClick()
    }

    private fun choose(host: PartnerPreferenceActivity, id: Int, value: String) {
        // Returns null until the spinner exists and its adapter holds an item equal to value,
        // compared with ==.
        fun index() = host.findViewById<Spinner>(id)?.adapter?.let { a -> (0 until a.count).firstOrNull { a.getItem(it) == value } }
        idleUntil { index() != null }
        val spinner = host.findViewById<Spinner>(id)
        spinner.setSelection(index()!!)
        // setSelection is followed by a wait until the spinner reports the value, so the next step
        // sees the new selection.
        idleUntil { spinner.selectedItem == value }
    }

    /**
     * Returns null when the key is absent from the server, which lets tests tell "never saved"
     * apart from a saved list.
     */
    private fun saved(key: String) = member.server.data().`object`("partner_preferences").getAsJsonArray(key)?.map { it.asString }

    @Test
    fun aRangeAboveItsUpperBoundStaysAndAnAppliedRangeIsSaved() {
        val db = DatabaseFactory(SqlDriverFactory(RuntimeEnvironment.getApplication())).createDatabase()
        // Seeds the ages 21, 25, 30 and 35, each stored as its own single value.
        runBlocking { DaoModule().providePpAgeDao(db).replaceAll(listOf("21", "25", "30", "35").map { Entry(it, listOf(it)) }) }
        val host = Robolectric.buildActivity(PartnerPreferenceActivity::class.java).setup().get()

        open(host, "Age")
        choose(host, R.id.rangeFrom, "30")
        // From 30 to 25 puts the lower bound above the upper bound.
        choose(host, R.id.rangeTo, "25")
        host.findViewById<View>(R.id.applyButton).performClick()
        // A single idle is used instead of idleUntil, because nothing is expected to change. The
        // checks run once the queue is drained.
        shadowOf(Looper.getMainLooper()).idle()
        // The apply button is still shown, so the screen stayed open, and AGE never reached the
        // server.
        assertTrue(host.findViewById<View>(R.id.applyButton).isShown)
        assertEquals(null, saved("AGE"))

        // Only the upper bound moves, and the kept lower bound of 30 gives the range 30 to 35.
        choose(host, R.id.rangeTo, "35")
        host.findViewById<View>(R.id.applyButton).performClick()
        idleUntil { saved("AGE") != null }
        assertEquals(listOf("30", "35"), saved("AGE"))
    }

    @Test
    fun backOnARangeScreenReturnsToThePreferences() {
        val host = Robolectric.buildActivity(PartnerPreferenceActivity::class.java).setup().get()
        open(host, "Age")
        idleUntil { host.findViewById<View>(R.id.applyButton)?.isShown == true }
        host.onBackPressedDispatcher.onBackPressed()
        idleUntil { Launch.visibleTexts(host).any { it.startsWith("Age:") } }
        // !isFinishing shows that back removed the range screen rather than closing the whole
        // activity.
        assertTrue(Launch.visibleTexts(host).toString(), !host.isFinishing && Launch.visibleTexts(host).any { it.startsWith("Age:") })
    }

    @Test
    fun aRangeScreenStaysWhenItsHostIsRecreated() {
        val controller = Robolectric.buildActivity(PartnerPreferenceActivity::class.java).setup()
        open(controller.get(), "Age")
        idleUntil { controller.get().findViewById<View>(R.id.applyButton)?.isShown == true }
        // recreate rebuilds the activity, so the next line fetches the new instance from the
        // controller.
        controller.recreate()
        val host = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!host.isFinishing && host.findViewById<View>(R.id.applyButton)?.isShown == true)
    }

    @Test
    fun anIncomeRangeIsChosenForItsCurrencyAndSaved() {
        val host = Robolectric.buildActivity(PartnerPreferenceActivity::class.java).setup().get()

        open(host, "Income")
        // A USD bound is picked first and then the currency goes back to INR. The saved value must
        // hold only the INR currency and INR bounds.
        choose(host, R.id.incomeCurrency, "USD")
        choose(host, R.id.rangeFrom, "10K")
        choose(host, R.id.incomeCurrency, "INR")
        choose(host, R.id.rangeFrom, "1 Lakh")
        choose(host, R.id.rangeTo, "5 Lakhs")
        host.findViewById<View>(R.id.applyButton).performClick()
        idleUntil { saved("INCOME") != null }
        // The saved order is currency, then lower bound, then upper bound.
        assertEquals(listOf("INR", "1 Lakh", "5 Lakhs"), saved("INCOME"))
        idleUntil { Launch.visibleTexts(host).any { it.startsWith("Income: INR, 1 Lakh, 5 Lakhs") } }
    }
}
