/*
 * Hosts each selection fragment in a bare AppCompatActivity, with its option table seeded in the
 * app database, and checks what the fragment shows and applies. show adds the fragment with
 * commitNow and then pumps the main looper with short sleeps, so asynchronous loads can post back.
 * The field is given through setPpUiObject before showing. The last test shows that without it the
 * host finishes.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.database.DatabaseFactory
import app.database.SqlDriverFactory
import app.di.DaoModule
import app.start.Launch
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import ixbenor.state.PpDietViewModel
import kotlinx.coroutines.runBlocking
import model.AliasEntry
import model.Entry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The partner-preference selection screens as the app graph fills them, over the options of the
 * app's option database ("master.db").
 */
@RunWith(RobolectricTestRunner::class)
class IxbeNorSelectionFragmentTest {

    /**
     * JUnit creates a new test instance for each test, so each test opens its own handle here
     * before seeding.
     */
    private val database = DatabaseFactory(SqlDriverFactory(RuntimeEnvironment.getApplication())).createDatabase()

    private fun show(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // android.R.id.content is the activity's root content container, so the fragment fills the
        // screen.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Five rounds of draining the looper and sleeping 50 ms, about 250 ms in all, let
        // background work post its results before the checks run.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        return activity
    }

    @Test
    fun dietScreenShowsTheStoredOptionsAndAppliesTheVegetarianFamily() {
        runBlocking {
            DaoModule().providePpDietDao(database).replaceAll(
                listOf(Entry("Veg", listOf("Veg")), Entry("Jain", listOf("Jain")), Entry("Eggetarian", listOf("Eggetarian")), Entry("Non-Veg", listOf("Non-Veg")))
            )
        }
        // Gives the key DIET, the label Diet, and the current choice Jain.
        val fragment = IxbeNorSingleSelectionFragment().apply { setPpUiObject(PpUiObject("DIET", "Diet", listOf("Jain"))) }
        val activity = show(fragment)

        // The screen shows its own labels rather than the stored names: Veg appears as Vegetarian,
        // Non-Veg as Non Vegetarian, and Open to all is added.
        val diets = listOf("Open to all", "Jain", "Vegetarian", "Eggetarian", "Non Vegetarian")
        idleUntil { Launch.visibleTexts(activity).containsAll(diets) }
        val texts = Launch.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(diets))

        activity.findViewById<View>(R.id.applyButton).performClick()
        val viewModel = ViewModelProvider(activity)[PpDietViewModel::class.java]
        // With Jain chosen, Apply gives the Vegetarian group with Veg, Jain and Vegan, even though
        // Vegan is not among the seeded entries.
        assertEquals("Vegetarian" to listOf("Veg", "Jain", "Vegan"), viewModel.applied)
    }

    @Test
    fun motherTongueScreenShowsTheStoredOptionsWithTheChosenOnes() {
        runBlocking {
            // Tamil's third argument is null, so the screen must also list an entry that has
            // nothing there.
            DaoModule().providePpMotherTongueDao(database).replaceAll(
                listOf(AliasEntry("Malayalam", listOf("ml"), listOf("Malayali")), AliasEntry("Tamil", listOf("ta"), null))
            )
        }
        val fragment = IxbeNorMultiSelectionFragment().apply {
            setPpUiObject(PpUiObject("MOTHER_TONGUE", "Mother tongue", listOf("Malayalam")))
            // Other fields are passed alongside this one, but this test checks only the mother
            // tongue texts.
            setPpUiObjects(listOf(PpUiObject("COUNTRY", "Country", listOf("India"))))
        }
        val activity = show(fragment)
        idleUntil { Launch.visibleTexts(activity).containsAll(listOf("Selected preferences", "Malayalam", "Tamil")) }
        val texts = Launch.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Selected preferences", "Malayalam", "Tamil")))
    }

    @Test
    fun withoutItsFieldTheScreenCloses() {
        // No setPpUiObject call is made, so the fragment has no field to show.
        val activity = show(IxbeNorSingleSelectionFragment())
        assertTrue(activity.isFinishing)
    }
}
