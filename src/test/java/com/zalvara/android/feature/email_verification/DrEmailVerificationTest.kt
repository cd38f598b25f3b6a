/*
 * Hosts the e-mail verification fragment in a bare AppCompatActivity and drives it through its
 * views. It then checks two things: the stub server's stored member, and the
 * DrConfirmEmailViewModel kept on the activity. The SignedInMember rule supplies the server whose
 * data the first test reads back. The view model is looked up on the activity's ViewModelStore, so
 * the checks see the state kept there rather than any state owned by the fragment alone.
 */
package com.zalvara.android.feature.email_verification

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment.DrEmailVerificationFragment
import confirmemail.DrConfirmEmailViewModel
import confirmemail.ResendSuccessState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The daily recommendations' e-mail screen: the member confirms a new address. */
@RunWith(RobolectricTestRunner::class)
class DrEmailVerificationTest {

    @get:Rule
    val member = SignedInMember()

    /** The server keeps the typed address and the card shows the mail as sent, without sending it again on its own. */
    @Test
    fun aConfirmedAddressIsSavedAndShownAsSent() {
        // setup() takes the activity through create, start and resume, so the fragment added next
        // joins a resumed host.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = DrEmailVerificationFragment()
        // commitNow runs the transaction synchronously, so requireView on the following lines
        // already has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.requireView().findViewById<EditText>(R.id.emailInput).setText("new.address@example.com")
        page.requireView().findViewById<View>(R.id.confirmEmailCta).performClick()

        val sent = page.requireView().findViewById<View>(R.id.sentView)
        idleUntil { sent.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, sent.visibility)
        // Reads the address from the server's member object, so a change shown only on screen
        // would not pass.
        assertEquals("new.address@example.com", member.server.data().`object`("member").get("email").asString)
        // Any state other than ResendSuccessState shows that confirming did not also send the mail
        // again.
        assertFalse(ViewModelProvider(activity)[DrConfirmEmailViewModel::class.java].getState().value is ResendSuccessState)
    }

    /** The card observes the shared call to action only while the page's view lives. */
    @Test
    fun closedPageLeavesNoCardObserving() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = DrEmailVerificationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // commitNow removes the fragment at once, so its view is destroyed before the observer
        // check below.
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        // The activity-scoped view model outlives the removed fragment, so an observer left behind
        // by the page would show up as hasObservers.
        assertFalse(ViewModelProvider(activity)[DrConfirmEmailViewModel::class.java].getState().hasObservers())
    }
}
