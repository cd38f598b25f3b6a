/*
 * Drives the add-horoscope form through its four selection rows, answers each selection page by
 * hand, then saves and checks the astro object the server stores. A row's click records an
 * activity started for result. The test pops that launch from the form's shadow and returns a
 * RESULT_OK intent with the value under "DATA". The second test recreates the activity between one
 * launch and its result, so both the earlier picks and the pending result must survive recreation.
 */
package com.zalvara.android.feature.horoscope

import android.app.Activity
import android.content.Intent
import android.view.View
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.astro.AstroViewsSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile's add-horoscope prompt: each detail picked on its selection page, then saved on the astro service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AddHoroscopeDetailTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun horoscopeDetailsArePickedAndSaved() {
        val form = Launch.open(Intent(RuntimeEnvironment.getApplication(), AddHoroscopeDetailActivity::class.java).putExtra("FROM_PROFILE", true))
        val picks = listOf(R.id.astro_detail_language to "Malayalam", R.id.astro_detail_country to "India",
            R.id.astro_detail_format to "North Indian", R.id.astro_detail_city to "Kochi")
        // The list index is the expected FRAGMENT_NAME: language 0, country 1, format 2, city 3.
        // Reordering the picks would break the assertion.
        picks.forEachIndexed { page, (row, value) ->
            form.findViewById<View>(row).performClick()
            // Popping the recorded launch pairs each row's click with its own page, so a click
            // that opened nothing fails here.
            val opened = shadowOf(form).nextStartedActivityForResult
            assertEquals(AstroViewsSelectionActivity::class.java.name, opened.intent.component?.className)
            assertEquals(page, opened.intent.getIntExtra("FRAGMENT_NAME", -1))
            // the selection page answers as its pickers do, with the picked value under "DATA"
            shadowOf(form).receiveResult(opened.intent, Activity.RESULT_OK, Intent().putExtra("DATA", value))
        }
        form.findViewById<View>(R.id.astro_detail_save).performClick()
        idleUntil { form.isFinishing }

        // RESULT_OK is what the form's caller would receive once the save succeeds.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val astro = member.server.data().`object`("member").getAsJsonObject("astro")
        assertEquals("India", astro.get("country").asString)
        assertEquals("Kochi", astro.get("city").asString)
    }

    /** The screen recreated (a rotation) keeps the details picked before, and takes the one picked while it was away. */
    @Test
    fun pickedDetailsOutliveARecreatedScreen() {
        // The controller is kept so this same activity can be recreated later in the test.
        val controller = Robolectric.buildActivity(AddHoroscopeDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddHoroscopeDetailActivity::class.java)).setup()
        val form = controller.get()
        listOf(R.id.astro_detail_language to "Malayalam", R.id.astro_detail_country to "India", R.id.astro_detail_format to "Kerala")
            .forEach { (row, value) ->
                form.findViewById<View>(row).performClick()
                shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("DATA", value))
            }
        // The city page is launched but left unanswered until after the recreation.
        form.findViewById<View>(R.id.astro_detail_city).performClick()
        val cityPage = shadowOf(form).nextStartedActivityForResult
        val recreated = controller.recreate().get()
        // The result arrives on the new activity's registry under the request code of the old
        // activity's launch, as a result returning after a rotation would.
        recreated.activityResultRegistry.dispatchResult(cityPage.requestCode, Activity.RESULT_OK, Intent().putExtra("DATA", "Kochi"))
        recreated.findViewById<View>(R.id.astro_detail_save).performClick()
        idleUntil { recreated.isFinishing }

        val astro = member.server.data().`object`("member").getAsJsonObject("astro")
        // "Kerala" was picked before the recreation, so it reaching the server shows the picks
        // were restored.
        assertEquals("Kerala", astro.get("format").asString)
        assertEquals("Kochi", astro.get("city").asString)
    }
}
