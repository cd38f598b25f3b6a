/*
 * Walks from the selfie screen to home against the SignedInMember rule's stub server. Two
 * cancelled results for request code 666 make the selfie screen start the ID proof. Choosing a
 * document there asks for content with ACTION_GET_CONTENT. After the picker returns a temporary
 * file, the test checks three things: the server's last upload carries the selfie screen's medium,
 * cmtdom and randomkey; home is started; and the stored member ID is NS1001.
 */
package com.zalvara.android.feature.rog.idproof

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Two cancelled selfies lead to the ID proof: the member picks a photo of an ID document, it goes to the
 * registration's proof service with the selfie screen's values and token, and the overview then lets the member in.
 */
@RunWith(RobolectricTestRunner::class)
class RogIdProofTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun cancelledSelfiesLeadToAnIdProofThatLetsTheMemberIn() {
        val selfie = Launch.open(Intent(RuntimeEnvironment.getApplication(), RogSelfieVerificationActivity::class.java)
            .putExtra("medium", "app").putExtra("cmtdom", "nair").putExtra("randomkey", "rk-7").putExtra("abcToken", "abc-NS1001"))
        // Clears intents queued during launch, so the intent read after the two cancels is the ID
        // proof.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // The test expects two cancels, not one, before the ID proof is started.
        repeat(2) { shadowOf(selfie).callOnActivityResult(666, Activity.RESULT_CANCELED, null) }
        val idProof = Launch.open(shadowOf(selfie).nextStartedActivity)
        assertEquals(RogIdProofActivity::class.java, idProof.javaClass)

        idProof.findViewById<View>(R.id.chooseIdProofButton).performClick()
        val picker = shadowOf(idProof).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val document = File.createTempFile("pan-card", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(idProof).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(document)))
        idleUntil { idProof.isFinishing }

        // last() takes the most recent entry in the server's uploads array.
        val upload = member.server.data().array("uploads").last().asJsonObject
        assertEquals(listOf("app", "nair", "rk-7"), listOf("medium", "cmtdom", "randomkey").map { upload[it].asString })
        val home = shadowOf(idProof).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component?.className)
        assertEquals("NS1001", AppPreferenceHelper(RuntimeEnvironment.getApplication()).memberId)
    }
}
