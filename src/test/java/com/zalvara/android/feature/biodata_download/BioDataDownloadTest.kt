/*
 * Walks the menu's download entry through to the share sheet. The menu fragment is added to home
 * by hand, the entry is tapped, the bottom sheet is found by its tag, and its first row is tapped.
 * Started activities are drained until a chooser appears. The chooser's wrapped send intent must
 * stream a file named after the member login, and that file, kept in the app's external downloads
 * folder, must read as a PDF holding the member's name.
 */
package com.zalvara.android.feature.biodata_download

import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.biodata_download.presentation.view.BioDataDownloadBottomSheetDialogFragment
import com.zalvara.android.feature.dashboard.revamped.presentation.DorvaNiaHamburgerMenuFragment
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The menu's "Download and share profile" downloads the member's biodata from the biodata service, keeps it and offers it to share. */
@RunWith(RobolectricTestRunner::class)
class BioDataDownloadTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun downloadsAndSharesTheMembersBiodata() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("landing_panel", 8)).setup().get()
        activity.supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(R.id.frame_container, DorvaNiaHamburgerMenuFragment.newInstance()).commit()
        idleUntil { "Download and share profile" in Launch.visibleTexts(activity) }
        val views = ArrayList<View>()
        activity.window.decorView.findViewsWithText(views, "Download and share profile", View.FIND_VIEWS_WITH_TEXT)
        views.first { it.isShown }.performClick()
        // The wait is for the sheet's view, not just the fragment, because requireView below
        // throws until the view is created.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("BiodataDownloadEpoxy")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("BiodataDownloadEpoxy") as BioDataDownloadBottomSheetDialogFragment
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.biodata_items)
        // Rows are bound after layout, so the wait holds until the list has children.
        idleUntil { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        val started = ArrayList<Intent>()
        // Each pass drains all started activities into the list, keeping the earlier ones, until
        // any of them is a chooser.
        idleUntil { generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it }; started.any { it.action == Intent.ACTION_CHOOSER } }

        // ACTION_CHOOSER carries the real share intent in EXTRA_INTENT.
        val share = started.first { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NS1001_biodata.pdf")
        assertTrue(share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("NS1001_biodata.pdf"))
        // ISO-8859-1 maps every byte to one char, so the binary PDF reads without decoding errors
        // and its header and plain text can be matched.
        val pdf = file.readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && "Biodata of Asha Nair" in pdf)
    }
}
