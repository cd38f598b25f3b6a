package registration.page1_4

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.start.Launch
import app.start.freshPreferences
import app.start.idleUntil
import com.nairshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/** A new member opens registration from the login screen; a wrong e-mail is refused, the filled page creates the account. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0, File("stubs/server/data"))
        freshPreferences()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun wrongEmailIsRefusedAndTheFilledPageCreatesTheAccount() {
        val login = Launch.open(Launch.launcherIntent())
        login.findViewById<View>(R.id.register_button).performClick()
        val page = Robolectric.buildActivity(Page1_4Activity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val email = page.findViewById<EditText>(R.id.reg_email)
        val mobile = page.findViewById<EditText>(R.id.reg_mobile)
        idleUntil { (page.findViewById<Spinner>(R.id.reg_country_code).adapter?.count ?: 0) > 0 }

        email.requestFocus()
        email.setText("not-an-email")
        mobile.requestFocus()
        val emailError = page.findViewById<TextView>(R.id.reg_email_error)
        idleUntil { emailError.isShown }
        assertEquals("Please enter a valid email ID.", emailError.text.toString())

        email.requestFocus()
        email.setText("new.member@example.com")
        mobile.requestFocus()
        idleUntil { !emailError.isShown }
        mobile.setText("9876543210")
        val submit = page.findViewById<View>(R.id.reg_submit)
        idleUntil { submit.isEnabled }
        submit.performClick()
        idleUntil { page.isFinishing }

        val member = server.data().`object`("registration").getAsJsonArray("members").last().asJsonObject
        assertEquals("new.member@example.com", member.get("email").asString)
        assertEquals("9876543210", member.get("mobile").asString)
        assertTrue(shadowOf(page).nextStartedActivity.getBooleanExtra("isRegFlow", false))
    }
}
