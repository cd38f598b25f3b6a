package com.zalvara.android.feature.digital_id_verification

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.start.idleUntil
import app.start.signIn
import com.nairshaadi.android.R
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.activity.AddIdDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File

/** The member's ID, typed in on the add-details page, is checked by the server's ID vendor: only the member's own name passes. */
@RunWith(RobolectricTestRunner::class)
class AddIdDetailsTest {

    private lateinit var server: StubServer

    @Before
    fun signInToServer() {
        val data = File("stubs/server/data")
        server = StubServer.start(0, data)
        signIn(File(data, "member.json"))
    }

    @After
    fun stopServer() = server.stop()

    private fun submit(name: String): AddIdDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddIdDetailsActivity::class.java)
            .putExtra("id_option_extra", IdOption.PAN.name)
        val activity = Robolectric.buildActivity(AddIdDetailsActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.fullNameInput).setText(name)
        activity.findViewById<EditText>(R.id.cardNumberInput).setText("ABCPN1234D")
        activity.findViewById<View>(R.id.submitButton).performClick()
        return activity
    }

    private fun verifiedId() = server.data().`object`("member").get("id_verified")?.asString

    @Test
    fun membersOwnNameVerifiesTheId() {
        submit("Asha Nair")
        idleUntil { verifiedId() != null }
        assertEquals("pan", verifiedId())
    }

    @Test
    fun anotherNameIsRefused() {
        val activity = submit("Someone Else")
        idleUntil { activity.findViewById<View>(R.id.errorText).isShown }
        assertNull(verifiedId())
    }
}
