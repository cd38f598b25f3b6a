/*
 * Drives one member through every registration page under Robolectric, with a StubServer started
 * from stubs/server/data before the test and stopped after it. Robolectric only records the intent
 * each page starts, so the test builds each next activity from that recorded intent. This means
 * the pages must be driven in order: contact page, career page, about-me page, home, then the
 * onboarding interests. After each page the test reads the server's data to check what that page
 * sent. The member object is fetched once and checked again after later pages.
 */
package registration.page1_4

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.start.Launch
import app.start.freshPreferences
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.bulk_interest.ui.BulkInterestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import registration.page2_2.Page2_2Activity
import app.registration.aboutme.AboutMeActivity
import server.StubServer
import java.io.File

/**
 * A new member opens registration from the login screen; a wrong e-mail is refused, the filled page creates the
 * account; on the career page a missing qualification is refused, and the filled page goes to the new profile; after the
 * about-me page home opens with the new member signed in, and the onboarding's interests offer him profiles.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /**
     * Assigned in startServer before the test and stopped in stopServer after it, so it is only
     * usable inside a test.
     */
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0, File("stubs/server/data"))
        freshPreferences()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun registrationRunsPageByPageToTheServer() {
        val login = Launch.open(Launch.launcherIntent())
        login.findViewById<View>(R.id.register_button).performClick()
        // The click on register_button only records the started intent. The contact page is built
        // and set up here from that recorded intent.
        val page = Robolectric.buildActivity(Page1_4Activity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val email = page.findViewById<EditText>(R.id.reg_email)
        val mobile = page.findViewById<EditText>(R.id.reg_mobile)
        // The country code spinner's adapter can be null or empty while the page loads, so the
        // test waits for at least one entry before typing.
        idleUntil { (page.findViewById<Spinner>(R.id.reg_country_code).adapter?.count ?: 0) > 0 }

        // Focus goes to email, the text is set, and then focus moves to mobile. The page's check
        // on the email field runs on that focus change, and it shows reg_email_error.
        email.requestFocus()
        email.setText("not-an-email")
        mobile.requestFocus()
        val emailError = page.findViewById<TextView>(R.id.reg_email_error)
        idleUntil { emailError.isShown }
        assertEquals("Please enter a valid email ID.", emailError.text.toString())

        email.requestFocus()
        email.setText("new.member@example.com")
        mobile.requestFocus()
        // The error must disappear for the corrected address before the mobile number is typed.
        idleUntil { !emailError.isShown }
        mobile.setText("9876543210")
        val submit = page.findViewById<View>(R.id.reg_submit)
        // The page enables submit on its own, so the test waits for that instead of clicking at
        // once.
        idleUntil { submit.isEnabled }
        submit.performClick()
        // The page finishing is the sign that the submit round trip is over and the career page's
        // intent has been started.
        idleUntil { page.isFinishing }

        // The newest entry in registration.members is taken as this member. Later checks for
        // qualification, income and about_me read this same object again.
        val member = server.data().`object`("registration").getAsJsonArray("members").last().asJsonObject
        assertEquals("new.member@example.com", member.get("email").asString)
        assertEquals("9876543210", member.get("mobile").asString)

        val career = Robolectric.buildActivity(Page2_2Activity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val qualification = career.findViewById<Spinner>(R.id.reg2_qualification)
        val income = career.findViewById<Spinner>(R.id.reg2_income)
        // At least two entries are needed, because the test first continues with nothing chosen to
        // get the error, then selects index 1.
        idleUntil { (qualification.adapter?.count ?: 0) > 1 }
        career.findViewById<View>(R.id.reg2_continue).performClick()
        val qualificationError = career.findViewById<TextView>(R.id.reg2_qualification_error)
        idleUntil { qualificationError.isShown }
        assertEquals("Please select your highest qualification.", qualificationError.text.toString())

        // On the server, index 1 of the qualification list arrives as "bachelors" and index 2 of
        // the income list as "5-10", as the checks after continue show.
        qualification.setSelection(1)
        income.setSelection(2)
        idleUntil { !qualificationError.isShown }
        career.findViewById<View>(R.id.reg2_continue).performClick()
        idleUntil { career.isFinishing }
        assertEquals("bachelors", member.get("qualification").asString)
        assertEquals("5-10", member.get("annual_income").asString)

        val aboutMe = Robolectric.buildActivity(AboutMeActivity::class.java, shadowOf(career).nextStartedActivity).setup().get()
        aboutMe.findViewById<View>(R.id.about_me_submit).performClick()
        // This error is asserted straight after the click, with no wait, so it has to be set
        // within the click.
        assertEquals("Please write a few words about yourself.", aboutMe.findViewById<TextView>(R.id.about_me_error).text.toString())
        aboutMe.findViewById<EditText>(R.id.about_me_text).setText("I teach music and love travelling.")
        aboutMe.findViewById<View>(R.id.about_me_submit).performClick()
        idleUntil { aboutMe.isFinishing }
        assertEquals("I teach music and love travelling.", member.get("about_me").asString)
        // The about-me page's last started intent is home, and it must carry isRegFlow set to
        // true.
        val home = shadowOf(aboutMe).nextStartedActivity
        assertTrue(home.getBooleanExtra("isRegFlow", false))

        // Home opens with the new member signed in: the onboarding's interests over it list the profiles the server offers.
        Launch.open(home)
        // The onboarding starts its activity through the application, so the intents are read from
        // the application's shadow.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // Recorded intents are pulled one at a time until the first one for BulkInterestActivity.
        // Any intents before it are discarded. If none matches, first throws, because
        // generateSequence stops at null.
        val interests = Launch.open(generateSequence { started.nextStartedActivity }.first { it.component?.className == BulkInterestActivity::class.java.name })
        idleUntil { "Vivek Pillai" in Launch.visibleTexts(interests) }
        // The list of visible texts is the failure message, so a miss shows what the screen did
        // hold.
        assertTrue(Launch.visibleTexts(interests).toString(), "Vivek Pillai" in Launch.visibleTexts(interests))
    }
}
