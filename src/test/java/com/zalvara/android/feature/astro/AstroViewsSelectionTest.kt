/*
 * Opens the picker activity with an intent that carries the FRAGMENT_NAME ordinal and one
 * selection extra. Each test then taps a list row or a button and reads the result code and the
 * DATA extra that Robolectric recorded for the activity.
 */
package com.zalvara.android.feature.astro

import android.app.Activity
import android.content.Intent
import android.widget.CheckedTextView
import android.widget.ListView
import com.nairshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The horoscope's pickers: the one FRAGMENT_NAME names, its argument preselected, the pick handed back as DATA. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AstroViewsSelectionTest {

    /**
     * The ordinal is passed, not the name, so reordering FragmentsList changes which picker opens;
     * visible() attaches the window so list rows are laid out and getChildAt returns them.
     */
    private fun open(fragment: AstroViewsSelectionActivity.FragmentsList, key: String, value: String): Activity =
        Robolectric.buildActivity(AstroViewsSelectionActivity::class.java, Intent()
            .putExtra("FRAGMENT_NAME", fragment.ordinal).putExtra(key, value)).setup().visible().get()

    @Test
    fun languagePickerHandsBackTheTappedLanguage() {
        val activity = open(AstroViewsSelectionActivity.FragmentsList.AstroLanguageFragment, "selected_language", "hindi")
        val list = activity.findViewById<ListView>(R.id.language_list)
        // A child index equals the row position here only because the list has not scrolled, so
        // rows 1 and 6 must both be laid out at the configured screen size.
        val row = { position: Int -> list.getChildAt(position).findViewById<CheckedTextView>(android.R.id.text1) }
        // The extra is given as "hindi" while the row reads "Hindi"; takeIf makes the check fail
        // with null if that row is not the checked one.
        assertEquals("Hindi", row(1).takeIf { it.isChecked }?.text)
        shadowOf(list).performItemClick(6)
        // The main looper is idled so any updates posted by the click run before the rows are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The list behaves as single choice: tapping row 6 unchecks the preselected row 1.
        assertEquals(listOf(false, true), listOf(row(1).isChecked, row(6).isChecked))
        activity.findViewById<android.view.View>(R.id.lang_apply_btn).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Malayalam", shadowOf(activity).resultIntent.getStringExtra("DATA"))
    }

    /** Apply with the preselected row untouched hands that row back. */
    @Test
    fun formatPickerHandsBackThePreselectedFormat() {
        val activity = open(AstroViewsSelectionActivity.FragmentsList.AstroFormatFragment, "selected_format", "kerala")
        activity.findViewById<android.view.View>(R.id.format_apply_btn).performClick()
        // No row is tapped, so the handed-back value comes from the preselection alone.
        assertEquals("Kerala", shadowOf(activity).resultIntent.getStringExtra("DATA"))
    }

    /** Cancel hands nothing back. */
    @Test
    fun formatPickerCancelSetsNoResult() {
        val activity = open(AstroViewsSelectionActivity.FragmentsList.AstroFormatFragment, "selected_format", "kerala")
        activity.findViewById<android.view.View>(R.id.format_cancel_btn).performClick()
        // Cancel finishes without setting a result, so the recorded code stays RESULT_CANCELED,
        // which is Android's default.
        assertEquals(true, activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
