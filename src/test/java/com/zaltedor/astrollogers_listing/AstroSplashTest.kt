package com.zaltedor.astrollogers_listing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.start.SignedInMember
import com.nairshaadi.android.R
import com.zaltedor.astrollogers_listing.ui.activity.SplashScreenActivity
import com.zaltedor.astrollogers_listing.ui.activity.TeldetraListingActivity
import com.zaltedor.astrollogers_listing.ui.bottomsheets.SelectChannelBottomSheet
import com.zaltedor.core.di.AppComponentGetter
import launcher.AstroStarFlowLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The app's astro entry opens the sub-app's splash, which once its animation has played opens the
 * listing of the server's astrologers; a card's Call asks the channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AstroSplashTest {

    @get:Rule
    val member = SignedInMember()

    /** Runs the main looper's clock on until [done] holds (animations advance with it), thirty seconds at most. */
    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The next intent [from] started for [type], past the others recorded (the sign-in's home). */
    private fun started(from: Activity, type: Class<*>): Intent? {
        var next: Intent? = null
        runUntil {
            next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            next != null
        }
        return next
    }

    @Test
    fun splashOpensTheListing() {
        // The menu's Astro entry opens the sub-app from the screen it is on.
        // A device with its animations off: the splash's animation ends as soon as it is loaded.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val menu = Robolectric.buildActivity(Activity::class.java).setup().get()
        AstroStarFlowLauncher().launch(menu, bundleOf("native_link" to "splash"))
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, started(menu, SplashScreenActivity::class.java))
            .setup().visible().get()
        assertNotNull(started(splash, TeldetraListingActivity::class.java))
        // Gone once it has handed over, so the listing's close (or back) leaves the sub-app, not the splash opening it again.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun listingShowsTheServersAstrologersAndCallAsksTheChannel() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As the splash opens it: through the graph's listing launcher.
        ((caller.application as AppComponentGetter).appComponent() as AstroListingComponent).teldetraFlowLauncher().launch(caller)
        val listing = Robolectric.buildActivity(TeldetraListingActivity::class.java, started(caller, TeldetraListingActivity::class.java))
            .setup().visible().get()
        val list = listing.findViewById<RecyclerView>(R.id.rv_branolio)
        val names = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() } }
        val astrologers = member.server.data().array("astrologers")
        runUntil { list.adapter?.itemCount == astrologers.size() && names().isNotEmpty() }
        assertEquals(astrologers.size(), list.adapter?.itemCount)
        // The cards the screen has room for, in the server's order.
        assertEquals((0 until astrologers.size()).map { astrologers[it].asJsonObject["profile"].asJsonObject["name"].asString }.take(names().size), names())
        // And the photo the server sends for each.
        val photo = { list.getChildAt(0).findViewById<ImageView>(R.id.iv_astroProfileBanner).drawable }
        runUntil { photo() != null }
        assertNotNull(photo())

        // Only the channels the astrologer is online on can be chosen.
        list.getChildAt(0).findViewById<View>(R.id.btn_call).performClick()
        runUntil { listing.supportFragmentManager.fragments.any { it is SelectChannelBottomSheet } }
        val sheet = listing.supportFragmentManager.fragments.first { it is SelectChannelBottomSheet }.requireView()
        val callStatus = astrologers[0].asJsonObject["availability"].asJsonObject["callStatus"].asJsonObject
        assertEquals(callStatus["audio"].asString == "online", sheet.findViewById<View>(R.id.btnAudioCall).isEnabled)
        assertEquals(callStatus["video"].asString == "online", sheet.findViewById<View>(R.id.btnVideoCall).isEnabled)
    }
}
