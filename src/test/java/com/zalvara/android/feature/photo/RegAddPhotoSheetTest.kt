/*
 * Opens the home activity as registration does at its end, landing on the photo-upload panel. It
 * waits until the add-photo bottom sheet is shown, taps its button, then searches the activities
 * the application was asked to start. The test passes only if the media source picker is among
 * them.
 */
package com.zalvara.android.feature.photo

import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.start.SignedInMember
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.MediaSourceActivity
import com.nairshaadi.android.R
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** At the end of registration home asks for a photo; Add Photo opens the device media picker. */
@RunWith(RobolectricTestRunner::class)
class RegAddPhotoSheetTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun addPhotoOpensTheMediaPicker() {
        // Passes the panel's ordinal and the registration flag as extras. setup() then drives the
        // activity through create, start and resume.
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("landing_panel", AppConstants.PANEL_ITEMS.PHOTO_UPLOAD.ordinal).putExtra("isRegFlow", true)).setup().get()
        // Runs the posted main-thread work, such as the sheet's fragment transaction, before the
        // sheet is looked up.
        ShadowLooper.idleMainLooper()
        // The cast fails, and so does the test, if no fragment carries this tag.
        val sheet = home.supportFragmentManager.findFragmentByTag("AddPhotoBottomDialogFragment") as DialogFragment
        sheet.requireView().findViewById<android.view.View>(R.id.btnAddPhoto).performClick()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next = app.nextStartedActivity
        // Each read of nextStartedActivity takes one recorded start. This skips any other activity
        // home started before the picker, and ends with null if no picker was started.
        while (next != null && next.component?.className != MediaSourceActivity::class.java.name) next = app.nextStartedActivity
        assertTrue("Add Photo opened no media picker", next != null)
    }
}
