package com.zaltedor.astrollogers_listing

import android.app.Activity
import android.os.Looper
import android.view.View
import app.start.SignedInMember
import com.nairshaadi.android.R
import com.zaltedor.astrollogers_listing.ui.activity.TeldetraListingActivity
import com.zaltedor.core.di.AppComponentGetter
import com.zaltedor.session_history.activity.session_history.SessionHistoryActivity
import com.zaltedor.session_history.fragment.SessionHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The listing's chat history chip opens the session history, which hosts its list page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AstroSessionHistoryTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun chatHistoryChipOpensTheSessionHistory() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ((caller.application as AppComponentGetter).appComponent() as AstroListingComponent).teldetraFlowLauncher().launch(caller)
        val listing = Robolectric.buildActivity(TeldetraListingActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        listing.findViewById<View>(R.id.iv_chat_history).performClick()
        val opened = shadowOf(listing).nextStartedActivity
        assertEquals(SessionHistoryActivity::class.java.name, opened.component?.className)

        val history = Robolectric.buildActivity(SessionHistoryActivity::class.java, opened).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(history.supportFragmentManager.findFragmentById(R.id.container) is SessionHistoryFragment)
    }
}
