/*
 * Walks the forgot-password flow against a StubServer loaded from the seed data: the login form's
 * link, the pre-code page, the four-box code screen and the reset screen. Robolectric only records
 * the intents that activities start, so each test reads the next intent from the current
 * activity's shadow and builds the next screen from it. The tests read the code the server issued
 * from its "password_reset" object and the saved password from its "member" object, so the
 * server's effects are checked directly and not only through what the screens show.
 */
package com.zalvara.android.feature.forgot_password

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.nairshaadi.android.R
import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity
import com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity
import com.zalvara.android.feature.login.NewLoginActivity
import app.start.Launch
import app.start.freshPreferences
import app.start.idleUntil
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/**
 * A forgotten password: the server sends a code for the member's e-mail, the code typed in opens
 * the reset screen, and the new password is the one the server takes from then on.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    /**
     * Started in startServer before each test and stopped in stopServer after it, so no test sees
     * another test's server data.
     */
    private lateinit var server: StubServer
    /**
     * Parsed from the same seed file the server loads. It gives the e-mail to request a code for,
     * and the password the last test expects to stay unchanged.
     */
    private val member = JSONObject(File("stubs/server/data/member.json").readText())

    @Before
    fun startServer() {
        server = StubServer.start(0, File("stubs/server/data"))
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Opens the code screen for the seed member's e-mail, asks for a code with resendOtp, and
     * waits until the first box is enabled. Callers read the server's code only after this
     * returns.
     */
    private fun codeScreen(): ForgotPasswordOtpActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ForgotPasswordOtpActivity::class.java)
            .putExtra("username", member.getString("email"))
        val activity = Robolectric.buildActivity(ForgotPasswordOtpActivity::class.java, intent).setup().get()
        activity.resendOtp()
        idleUntil { activity.findViewById<EditText>(R.id.edt_otp_1).isEnabled }
        return activity
    }

    /**
     * Puts one character of code into each of the four boxes, in order. A code shorter than four
     * characters makes code[i] throw.
     */
    private fun type(activity: ForgotPasswordOtpActivity, code: String) =
        listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4)
            .forEachIndexed { i, id -> activity.findViewById<EditText>(id).setText(code[i].toString()) }

    @Test
    fun loginFormsForgotPasswordSendsTheCodeAndOpensTheCodeScreen() {
        // Clears stored preferences before the launcher intent opens; the lines after it expect
        // the login form's fields.
        freshPreferences()
        val login = Launch.open(Launch.launcherIntent())
        login.findViewById<EditText>(R.id.login_input).setText(member.getString("email"))
        login.findViewById<View>(R.id.forgot_password_link).performClick()
        // The link's started intent is popped from the login's shadow and built by hand as the
        // pre-code page.
        val preOtp = Robolectric.buildActivity(ForgotPasswordPreOtpActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        preOtp.findViewById<View>(R.id.pre_otp_send).performClick()
        var next: Intent? = null
        // Each poll pops one recorded intent, so the one found is kept in next for the checks
        // below.
        idleUntil { next = shadowOf(preOtp).nextStartedActivity; next != null }
        assertEquals(ForgotPasswordOtpActivity::class.java.name, next!!.component!!.className)
        assertEquals(member.getString("email"), next!!.getStringExtra("username"))
        // Only the length is checked: four characters, one for each box.
        assertEquals(4, server.data().`object`("password_reset").get("code").asString.length)
    }

    @Test
    fun codeFromTheServerResetsThePassword() {
        val codeScreen = codeScreen()
        val code = server.data().`object`("password_reset").get("code").asString
        // Nothing is pressed after typing; filling the boxes alone is expected to start the reset
        // screen.
        type(codeScreen, code)
        var next: Intent? = null
        idleUntil { next = shadowOf(codeScreen).nextStartedActivity; next != null }
        assertEquals(ResetPswdActivity::class.java.name, next!!.component!!.className)
        assertEquals(code, next!!.getStringExtra("otp"))

        // Built from the exact intent the code screen started, so the "otp" extra checked above is
        // the one it receives.
        val reset = Robolectric.buildActivity(ResetPswdActivity::class.java, next).setup().get()
        reset.findViewById<EditText>(R.id.etPassword).setText("newpass1")
        reset.findViewById<EditText>(R.id.etConfirmPassword).setText("newpass1")
        reset.findViewById<View>(R.id.btnReset).performClick()
        // The reset screen finishing is the signal to look for the login screen it started.
        idleUntil { reset.isFinishing }
        assertEquals(NewLoginActivity::class.java.name, shadowOf(reset).nextStartedActivity.component!!.className)
        assertEquals("newpass1", server.data().`object`("member").get("password").asString)
    }

    /** A code that can't be sent shows its error and leaves the resend link showing, so another can be asked for. */
    @Test
    fun failedSendLeavesTheResendLinkShowing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ForgotPasswordOtpActivity::class.java)
            .putExtra("username", "nobody@example.com")
        // For this address the test expects the send to fail.
        val activity = Robolectric.buildActivity(ForgotPasswordOtpActivity::class.java, intent).setup().get()
        activity.resendOtp()
        idleUntil { activity.findViewById<View>(R.id.errorIcon).visibility == View.VISIBLE }
        // After the failure, the resend link must still be showing so the member can ask for a
        // code again.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvCounterAndResend).visibility)
    }

    @Test
    fun wrongCodeAndWeakPasswordGoNoFurther() {
        val codeScreen = codeScreen()
        val code = server.data().`object`("password_reset").get("code").asString
        // The typed code always differs from the real one: a server code of "0000" gets "1111",
        // and any other code gets "0000".
        type(codeScreen, if (code == "0000") "1111" else "0000")
        idleUntil { codeScreen.findViewById<TextView>(R.id.tvError).isShown }
        // Null means the wrong code started no screen.
        assertNull(shadowOf(codeScreen).nextStartedActivity)

        // The reset screen is built straight from an intent carrying the real code, so only the
        // password rule decides the outcome.
        val intent = Intent(RuntimeEnvironment.getApplication(), ResetPswdActivity::class.java).putExtra("otp", code)
        val reset = Robolectric.buildActivity(ResetPswdActivity::class.java, intent).setup().get()
        reset.findViewById<EditText>(R.id.etPassword).setText("short")
        reset.findViewById<EditText>(R.id.etConfirmPassword).setText("short")
        reset.findViewById<View>(R.id.btnReset).performClick()
        // Runs the main looper's queued tasks so the error text is set before it is read. The
        // check needs no server wait.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.reset_password_rules), reset.findViewById<TextView>(R.id.tvError).text.toString())
        // The stored password still equals the seed file's value.
        assertEquals(member.getString("password"), server.data().`object`("member").get("password").asString)
    }
}
