/*
 * Builds the profile pager for recent visitors with one real profile id followed by the gating
 * marker. It adds the pager's second page to a host activity and lays out the page's RecyclerView
 * by hand. It then checks that the banner shows the gated count stored in preferences, and that
 * its premium button starts an activity.
 */
package com.zalvara.android.feature.profile.detail

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.Gated
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.Photos
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The recent visitors' profile pager ends in the gating page: the gated visitors' count, and an upgrade that opens the payments. */
@RunWith(RobolectricTestRunner::class)
class GatingPageTest {

    @Test
    fun recentVisitorsPagerEndsInTheGatingPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The pager's gating page reads this banner data under the "rv_gated_banner_data" key. The
        // 14 here becomes the count in the banner text.
        AppPreferenceHelper(host).setGatedBannerData("rv_gated_banner_data",
            Gated(listOf(Photos(listOf(Photo(smallImage = "blurred.png")))), true, 14))
        // The second id names the gating page, not a profile.
        val pages = ProfileDetailPagerAdapter(host.supportFragmentManager, listOf("NS2002", "ProfilePageRVGatingBanner"),
            ProfileTypeConstants.recent_visitors, EventJourney(), false, false, null, null, false)

        val gate = pages.getItem(1)
        // commitNow runs the transaction at once, so the page's view exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, gate).commitNow()
        val list = gate.requireView() as RecyclerView
        list.measure(0, 0)
        // A RecyclerView creates no child views until it is measured and laid out; 1080 by 1920
        // gives it room for the banner.
        list.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()

        val banner = list.getChildAt(0)
        // The count of 14 from the stored banner data appears in the text.
        assertEquals("You have 14\nmore Profile Visitors", banner.findViewById<TextView>(R.id.tv_rv_gating_total_visitors).text.toString())
        banner.findViewById<android.view.View>(R.id.btn_go_premium).performClick()
        // Only checks that some activity was started.
        assertNotNull(shadowOf(host).nextStartedActivity)
    }
}
