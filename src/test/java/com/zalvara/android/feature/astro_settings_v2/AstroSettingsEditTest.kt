/*
 * Exercises the horoscope settings activity through its Edit button, a notification extra and
 * rotations. Every test builds the activity visible at a fixed screen size, then idles the main
 * looper after each tap or recreate so that pending fragment transactions commit. Afterwards it
 * inspects the fragment manager for the astro details sheet or the privacy sheet, or reads a text
 * view. The rotation tests keep the ActivityController rather than the activity, because recreate
 * replaces the instance and get() must be called again afterwards.
 */
package com.zalvara.android.feature.astro_settings_v2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroContainerBottomsheet
import com.zalvara.android.feature.astro_settings_v2.ui.AstroPrivacySettingsBottomSheet
import com.zalvara.android.feature.astro_settings_v2.ui.AstroSettingsV2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The horoscope settings show the signed-in member's astro details (read as the auth session's member), and Edit opens
 * the member's astro details sheet (the graph hands the screen its astro layer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AstroSettingsEditTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun editOpensTheAstroDetails() {
        val activity = Robolectric.buildActivity(AstroSettingsV2Activity::class.java).setup().visible().get()
        // Showing the sheet is a fragment transaction, which only runs once the looper idles.
        activity.findViewById<View>(R.id.editButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is AstroContainerBottomsheet })
    }

    @Test
    fun aNotificationOpensTheAstroDetailsAtOnce() {
        // With is_coming_from_notification the screen opens the sheet by itself, with no tap.
        val intent = Intent(RuntimeEnvironment.getApplication(), AstroSettingsV2Activity::class.java)
            .putExtra("is_coming_from_notification", true)
        val activity = Robolectric.buildActivity(AstroSettingsV2Activity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is AstroContainerBottomsheet })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.editSection).visibility)
    }

    /** A rotation after a notification opened the astro details does not open them again. */
    @Test
    fun aNotificationOpensTheAstroDetailsOnceAcrossARotation() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AstroSettingsV2Activity::class.java)
            .putExtra("is_coming_from_notification", true)
        // The controller is kept because recreate() swaps in a new activity instance.
        val settings = Robolectric.buildActivity(AstroSettingsV2Activity::class.java, intent).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        settings.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is restored from saved state after recreate, so exactly one means the
        // notification path did not add a second sheet on the new instance.
        assertEquals(1, settings.get().supportFragmentManager.fragments.count { it is AstroContainerBottomsheet })
    }

    /** A privacy choice picked before a rotation and saved after it is the one the screen shows. */
    @Test
    fun privacyChoiceSavedAfterARotationIsShown() {
        val settings = Robolectric.buildActivity(AstroSettingsV2Activity::class.java).setup().visible()
        // A lambda rather than a value, because the sheet after recreate is a restored instance;
        // single() also fails if the rotation left two sheets.
        val sheet = { settings.get().supportFragmentManager.fragments.filterIsInstance<AstroPrivacySettingsBottomSheet>().single() }
        settings.get().findViewById<View>(R.id.privacyRow).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The choice is only picked here, and the save button is tapped after the rotation, so the
        // pick must survive in the restored sheet.
        sheet().requireView().findViewById<View>(R.id.rd_btn_hidden_all).performClick()
        settings.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        sheet().requireView().findViewById<View>(R.id.saveButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hidden from all", settings.get().findViewById<TextView>(R.id.privacyValueText).text.toString())
    }

    @Test
    fun showsTheSignedInMembersDetails() {
        val activity = Robolectric.buildActivity(AstroSettingsV2Activity::class.java).setup().visible().get()
        val name = activity.findViewById<TextView>(R.id.nameText)
        idleUntil { name.text.isNotEmpty() }
        // The expected name is read from the server's member record, so the check follows whatever
        // data that server holds.
        assertEquals(member.server.data().`object`("member").get("name").asString, name.text.toString())
    }
}
