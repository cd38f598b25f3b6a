/*
 * Opens the home screen on its settings panel and checks the contact-number row's privacy label.
 * It then follows the click into the number screen, switches the choice from the first option to
 * the last and saves. Afterwards the server's settings hold the new choice, and the screen
 * finishes with an OK result that names it.
 */
package numberverification

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Account settings' contact number: the row shows who may see it; the number screen shows the member's number, and the choice picked there is kept on the settings service. */
@RunWith(RobolectricTestRunner::class)
class ContactNumberPrivacyTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun pickedPrivacyIsSavedAndHandedBack() {
        // The extra picks the settings panel by the enum's ordinal.
        val intent = Intent().putExtra("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal)
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idleUntil { home.findViewById<View>(R.id.llPhoneSettings)?.isShown == true }
        val status = home.findViewById<TextView>(R.id.contactNumberStatusText)
        // The status label fills in only after the settings load, so the test waits for text
        // before reading it.
        idleUntil { status.text.isNotEmpty() }
        assertEquals("All Premium members", status.text.toString())
        home.findViewById<View>(R.id.llPhoneSettings).performClick()
        var next: Intent? = null
        idleUntil { next = shadowOf(home).nextStartedActivity; next != null }
        // The captured intent is replayed into a fresh activity, because Robolectric records
        // started activities without launching them.
        val screen = Robolectric.buildActivity(MobileNumberVerificationActivity::class.java, next).setup().get()
        assertEquals("9847012345", screen.findViewById<TextView>(R.id.number_verification_number).text.toString())
        val options = screen.findViewById<RadioGroup>(R.id.number_privacy_options).children.filterIsInstance<RadioButton>().toList()
        // The first option matches the label shown on the settings row.
        assertTrue(options.first().isChecked)
        options.last().performClick()
        screen.findViewById<View>(R.id.number_privacy_save).performClick()
        idleUntil { screen.isFinishing }
        assertEquals("No one", member.server.data().`object`("settings").getAsJsonObject("privacy_phone_list_setting").get("selected").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getStringExtra("current_privacy")!!.contains("No one"))
    }
}
