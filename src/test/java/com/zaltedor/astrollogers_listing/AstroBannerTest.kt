/*
 * Copies the stub server's data, sets both experiments to B, signs in, and opens the main activity
 * on landing panel 8 twice. The first launch runs only until the country eligibility, the active
 * membership flag and the experiment bucket have been stored. The second launch opens with those
 * values in place, and the test waits for its banner image to be shown. Clicking the banner must
 * start the launcher's splash activity with a "native_link" extra.
 */
package com.zaltedor.astrollogers_listing

import android.content.Intent
import android.view.View
import app.start.Launch
import app.start.idleUntil
import app.start.signIn
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import experimentstore.ExperimentSave
import launcher.AstroStarFlowLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File
import java.nio.file.Files

/** With the astro star and astro banner experiments (CA001350, CA001468) at B, the My Zalvara tab's astro banner opens the astrologer sub-app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
class AstroBannerTest {

    @Test
    fun myZalvaraAstroBannerOpensTheSubApp() {
        val data = Files.createTempDirectory("astro-banner").toFile()
        File("stubs/server/data").copyRecursively(data)
        // The experiments file is written into the temporary copy, so the shared stub data under
        // stubs/server is left unchanged.
        File(data, "experiments.json").writeText("""{"CA001350": "B", "CA001468": "B"}""")
        val server = StubServer.start(0, data)
        try {
            signIn(File(data, "member.json"))
            val app = RuntimeEnvironment.getApplication()
            val first = Launch.open(Intent(app, MainActivity::class.java).putExtra("landing_panel", 8))
            idleUntil {
                AppPreferenceHelper.getInstance(app).isEllaTraEligibleForCountry && PreferenceUtil.getInstance(app).isMemberActive &&
                    ExperimentSave(app).getBucket("CA001468") == ExperimentBucket.B
            }
            first.finish()
            val home = Launch.open(Intent(app, MainActivity::class.java).putExtra("landing_panel", 8))
            idleUntil { home.findViewById<View>(R.id.ad_banner_image)?.isShown == true }
            home.findViewById<View>(R.id.ad_banner_image).performClick()
            var opened: Intent? = null
            // Drains every started intent on each pass. The elvis operator keeps an earlier match,
            // so a pass that finds none does not clear it.
            idleUntil {
                opened = generateSequence { shadowOf(home).nextStartedActivity }
                    .firstOrNull { it.component?.className == AstroStarFlowLauncher.SPLASH } ?: opened
                opened != null
            }
            assertEquals("ellatra", opened?.getStringExtra("native_link"))
        } finally {
            server.stop()
        }
    }
}
