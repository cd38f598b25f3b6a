/*
 * Follows the account settings into photo privacy and on to the server. The home screen opens on
 * its settings panel, and the click on the photo privacy row yields the intent that builds the
 * privacy screen. That screen's two radio groups are read and then changed. The stub server's seed
 * answers preselect the options, and the server's stored privacy object shows what the save sent.
 */
package privacy.settings

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account settings open the photo privacy, which shows the server's choices and saves the member's. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsActivityTest {

    @get:Rule
    val member = SignedInMember()

    /**
     * Returns the checked button's label, or null while nothing is checked: checkedRadioButtonId
     * is then -1, and findViewById finds no view for it.
     */
    private fun RadioGroup.checkedText() = findViewById<RadioButton>(checkedRadioButtonId)?.text?.toString()

    @Test
    fun accountSettingsOpenThePhotoPrivacyAndItSaves() {
        val intent = Intent().putExtra("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal)
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idleUntil { home.findViewById<View>(R.id.llPhotoPrivacy)?.isShown == true }
        home.findViewById<View>(R.id.llPhotoPrivacy).performClick()
        // The started intent is read straight after the click, without polling, so the click must
        // record it at once.
        val privacy = Robolectric.buildActivity(PrivacySettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val photo = privacy.findViewById<RadioGroup>(R.id.privacy_photo_options)
        val album = privacy.findViewById<RadioGroup>(R.id.privacy_album_options)
        // Both groups get a checked button only after the server's choices arrive, so the test
        // waits for each one.
        idleUntil { photo.checkedText() != null && album.checkedText() != null }
        assertEquals("Visible to all", photo.checkedText())
        assertEquals("Visible to members I connect with", album.checkedText())

        (0 until photo.childCount).map { photo.getChildAt(it) as RadioButton }.first { it.text == "Hidden" }.performClick()
        privacy.findViewById<View>(R.id.privacy_save).performClick()
        // The screen finishing is taken as the sign that the save is done, before the server's
        // stored value is read.
        idleUntil { privacy.isFinishing }
        assertEquals("Hidden", member.server.data().`object`("privacy").get("photo").asString)
    }
}
