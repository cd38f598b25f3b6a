package app.familydetails

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import familydetails.FamilyDetailsActivityIntentSelector
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The family details pages as the profile opens them: a count that is no number is refused, the filled form is saved. */
@RunWith(RobolectricTestRunner::class)
class FamilyDetailsFormTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun theFilledFormIsSavedToTheProfile() {
        val intent = FamilyDetailsActivityIntentSelector().getIntent(RuntimeEnvironment.getApplication(), FamilyDetailsReferrer.EditProfileScreen)
        val activity = Robolectric.buildActivity(FamilyDetailsPage1Activity::class.java, intent).setup().get()
        idleUntil { activity.findViewById<View>(R.id.family_father)?.isShown == true }
        activity.findViewById<EditText>(R.id.family_father).setText("Retired engineer")
        activity.findViewById<EditText>(R.id.family_mother).setText("Teacher")
        activity.findViewById<EditText>(R.id.family_brothers).setText("25")
        val continueButton = activity.findViewById<View>(R.id.family_continue)
        idleUntil { continueButton.isEnabled }
        continueButton.performClick()
        val brothersError = activity.findViewById<TextView>(R.id.family_brothers_error)
        idleUntil { brothersError.isShown }
        assertEquals("Please enter a number.", brothersError.text.toString())

        activity.findViewById<EditText>(R.id.family_brothers).setText("2")
        continueButton.performClick()
        idleUntil { activity.isFinishing }
        val family = member.server.data().`object`("member").getAsJsonObject("family")
        assertEquals("Retired engineer", family.get("father").asString)
        assertEquals("2", family.get("brothers").asString)
    }
}
