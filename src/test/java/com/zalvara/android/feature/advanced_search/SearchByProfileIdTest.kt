package com.zalvara.android.feature.advanced_search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchContainerActivity
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.ui.main.MainActivity
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Matches tab's Search: the search screen opens from its tab, and a profile id is looked up on the search
 * service: a member found opens his profile page, an unknown id shows the screen's message. The search by criteria
 * hands its height range back within the form's bounds.
 */
@RunWith(RobolectricTestRunner::class)
class SearchByProfileIdTest {

    @get:Rule
    val member = SignedInMember()

    private fun search(activity: AdvanceSearchContainerActivity, id: String) {
        activity.findViewById<EditText>(R.id.etProfileId).setText(id)
        activity.findViewById<TextView>(R.id.btnSearchById).performClick()
    }

    @Test
    fun searchTabOpensTheSearch() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        idleUntil { home.supportFragmentManager.fragments.any { it is ProfileListContainerFragment } }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val tabs = home.supportFragmentManager.fragments.first { it is ProfileListContainerFragment } as ProfileListContainerFragment
        val shown = tabs.getCurrentPosition()
        tabs.selectTab(0)
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(AdvanceSearchContainerActivity::class.java.name, opened.component?.className)

        // The search by criteria hands back its height range, in order and within the form's; the tabs go back to the one shown.
        val search = Robolectric.buildActivity(AdvanceSearchContainerActivity::class.java, opened).setup().get()
        search.findViewById<EditText>(R.id.etHeightFrom).setText("70")
        search.findViewById<EditText>(R.id.etHeightTo).setText("90")
        search.findViewById<TextView>(R.id.btnSearchByCriteria).performClick()
        val result = shadowOf(search)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(listOf("70", "84"), listOf("height_from", "height_to").map { result.resultIntent.getStringExtra(it) })
        shadowOf(home).receiveResult(opened, result.resultCode, result.resultIntent)
        idleUntil { tabs.getCurrentPosition() == shown }
        assertEquals(shown, tabs.getCurrentPosition())
        assertNull(shadowOf(home).peekNextStartedActivity())
    }

    @Test
    fun profileIdFindsTheMemberOrSaysWhyNot() {
        val activity = Robolectric.buildActivity(AdvanceSearchContainerActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        search(activity, "NS9999")
        val message = activity.findViewById<TextView>(R.id.tvSearchMessage)
        idleUntil { message.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.search_by_profile_id_not_found), message.text.toString())

        search(activity, "NS2002")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileDetailActivity3::class.java.name, page.component?.className)
        assertEquals("NS2002", page.getStringExtra("profile_id"))
    }

    /** A height that is no number takes the form's lower bound and one above its upper bound takes that bound (53 to 84 inches). */
    @Test
    fun criteriaHandTheHeightRangeBackWithinTheFormsBounds() {
        val activity = Robolectric.buildActivity(AdvanceSearchContainerActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etHeightFrom).setText("tall")
        activity.findViewById<EditText>(R.id.etHeightTo).setText("90")
        activity.findViewById<View>(R.id.btnSearchByCriteria).performClick()

        assertEquals("4' 5\"", activity.findViewById<EditText>(R.id.etHeightFrom).text.toString())
        assertEquals("7' 0\"", activity.findViewById<EditText>(R.id.etHeightTo).text.toString())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val range = shadowOf(activity).resultIntent
        assertEquals(listOf("53", "84"), listOf(range.getStringExtra("height_from"), range.getStringExtra("height_to")))
    }
}
