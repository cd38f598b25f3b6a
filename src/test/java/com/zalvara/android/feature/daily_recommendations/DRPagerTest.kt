package com.zalvara.android.feature.daily_recommendations

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Matches tab's daily recommendations page through the DR pager: its next arrow opens the day's next profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class DRPagerTest {

    @get:Rule
    val member = SignedInMember()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun nextArrowOpensTheNextRecommendation() {
        // The seed's NS2002 has a request pending with the member, which keeps him out of today's recommendations;
        // without it the day holds both NS2002 and NS3003.
        member.server.data().array("relationships").removeAll { it.asJsonObject["from"].asString == "NS2002" }
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity
        val pager = { fragments(home.supportFragmentManager).filterIsInstance<DRRedesignPagerFragment>().firstOrNull() }
        idleUntil { pager()?.pagerAdapter?.count == 2 }
        val dr = pager()!!
        val next = dr.requireView().findViewById<View>(R.id.btnNext)
        assertEquals(View.VISIBLE, next.visibility)

        next.performClick()
        assertEquals(1, dr.currentPosition)
        assertEquals(1, dr.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem)
    }

    /** The report screen's answer to the DR pager sends the report of the page's profile, its photo uploaded first and named in it. */
    @Test
    fun reportFromThePagerIsSentWithItsUploadedPhoto() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity
        val pager = { fragments(home.supportFragmentManager).filterIsInstance<DRRedesignPagerFragment>().firstOrNull() }
        idleUntil { (pager()?.pagerAdapter?.count ?: 0) > 0 }
        val photo = File("stubs/server/data/photos/NS1001.png").path
        pager()!!.onActivityResult(111, 111, Intent().putExtra("misuse_reason", "Fake profile").putStringArrayListExtra("files_path", arrayListOf(photo)))
        // Until the app has taken the server's answer too (its confirmation shows): a test that ends on the server's
        // record leaves that answer to reach the main looper while the next test sets up, where the toast finds no application.
        idleUntil { member.server.data().array("reports").size() == 1 && ShadowToast.getTextOfLatestToast() == "Profile reported" }

        val report = member.server.data().array("reports")[0].asJsonObject
        assertEquals(member.server.data().array("uploads").single().asJsonObject["name"].asString, report.getAsJsonObject("params")["files"].asString)
        assertEquals("Fake profile", report.getAsJsonObject("params")["misuse_reason"].asString)
    }
}
