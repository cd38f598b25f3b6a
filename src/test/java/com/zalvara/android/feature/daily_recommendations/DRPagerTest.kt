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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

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
}
