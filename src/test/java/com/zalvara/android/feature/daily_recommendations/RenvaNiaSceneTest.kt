/*
 * Removes a pending request from the stub server's relationships, opens the home screen and moves
 * the daily recommendations pager to its last profile. It then opens home again and checks the
 * animation image. The views helper flattens the view tree so the pager can be picked by its
 * grandparent's id.
 */
package com.zalvara.android.feature.daily_recommendations

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Matches tab's daily recommendations once the member has paged through all of today's profiles: the next visit
 * shows the "viewed all" scene, whose animation plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class RenvaNiaSceneTest {

    @get:Rule
    val member = SignedInMember()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    @Test
    fun allViewedRecommendationsPlayTheScene() {
        member.server.data().array("relationships").removeAll { it.asJsonObject["from"].asString == "NS2002" } // his pending request keeps him out of today's
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // Matches the ViewPager whose parent's parent is pagerContainer, skipping any other
        // pagers.
        val pager = { views(home.window.decorView).filterIsInstance<ViewPager>().firstOrNull { (it.parent?.parent as? View)?.id == R.id.pagerContainer } }
        // A count of 2 means both profiles are in the day, so index 1 is the last page.
        idleUntil { (pager()?.adapter?.count ?: 0) == 2 }
        assertEquals(2, pager()!!.adapter!!.count)
        pager()!!.currentItem = 1

        // The second launch is the next visit; it is a new activity, so its own views are
        // searched.
        val again = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val image = { again.findViewById<ImageView>(R.id.animationImage) }
        // Comparing with true also covers a null view before the scene is inflated.
        idleUntil { image()?.isShown == true }
        // The cast fails with ClassCastException if the image holds any other drawable.
        assertTrue((image().drawable as AnimationDrawable).isRunning)
    }
}
